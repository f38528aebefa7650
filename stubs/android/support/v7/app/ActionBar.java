// Stand-in for the support library's ActionBar (com.android.support:appcompat-v7 28.0.0 is served, but its resources clash with androidx.appcompat's in aapt): the video player shows and hides the one of an AppCompatActivity.
package android.support.v7.app;

public abstract class ActionBar {

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void show();

    public abstract void hide();
}
