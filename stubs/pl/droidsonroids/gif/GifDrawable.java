// Stand-in for android-gif-drawable (served, but it decodes through an Android-native library that can't load on the JVM): shows a GIF's first frame, without animating it.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, BitmapFactory.decodeResource(res, id));
        if (getBitmap() == null) throw new IOException("not an image: " + res.getResourceName(id));
    }

    public void setLoopCount(int loopCount) {
    }
}
