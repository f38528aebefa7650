// Stand-in for the support library's ContextThemeWrapper (com.android.support:appcompat-v7 28.0.0 is served, but its resources clash with androidx.appcompat's in aapt): the video player looks through it for an AppCompatActivity.
package android.support.v7.view;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}
