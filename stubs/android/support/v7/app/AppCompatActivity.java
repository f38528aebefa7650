// Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7 28.0.0 is served, but its resources clash with androidx.appcompat's in aapt): the video player looks for one behind its context to turn the screen and show or hide the action bar; the app's screens are androidx's, so it finds none.
package android.support.v7.app;

import android.app.Activity;

public abstract class AppCompatActivity extends Activity {

    public abstract ActionBar getSupportActionBar();
}
