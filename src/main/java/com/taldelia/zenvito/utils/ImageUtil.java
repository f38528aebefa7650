package com.taldelia.zenvito.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.Logger;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class ImageUtil {

    /**
     * Plays the like or unlike animation once; it ends on the new state's icon.
     */
    public static void changeLikeStateAsGif(Context context, boolean isLike, ImageView imageView) {
        try {
            GifDrawable gif = new GifDrawable(context.getResources(), isLike ? R.raw.add_like : R.raw.cancel_like);
            gif.setLoopCount(1);
            imageView.setImageDrawable(gif);
        } catch (IOException e) {
            imageView.setImageResource(isLike ? R.drawable.icon_like_selected : R.drawable.icon_like);
        }
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        saveImageToGallery(context, bitmap, true);
    }

    /**
     * Saves the bitmap as a JPEG in the app's picture folder and adds it to the gallery. Returns
     * its path, or null when it could not be written.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, boolean showToast) {
        String path = PandoraBox.ZENVITO_DEFAULT_PIC_PATH + System.currentTimeMillis() + ".jpg";
        boolean saved = bitmap != null && FileUtils.saveFileJpg(bitmap, path);
        if (saved) {
            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
        }
        if (showToast) {
            Toast.makeText(context, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
        }
        return saved ? path : null;
    }

    /**
     * The clockwise rotation in degrees that the photo's EXIF orientation asks for.
     */
    public static int readPictureDegree(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            Logger.e(e.getMessage());
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        if (angle == 0 || bitmap == null) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * {width, height} of the image as shown, i.e. after its EXIF rotation.
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int degree = readPictureDegree(path);
        if (degree == 90 || degree == 270) {
            return new int[]{options.outHeight, options.outWidth};
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
