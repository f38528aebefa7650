// Stand-in for TakePhoto (not served): picks with ACTION_PICK and reports the picked file's path; captures with the camera into a new MediaStore entry and copies it to the given file Uri (a file Uri cannot be handed to the camera app); crops by cutting the centre to the asked aspect ratio and writing it to the given file. File paths come from the Matisse stand-in's PathUtils.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int PICK = 0x5401;
    private static final int CAPTURE = 0x5402;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private Uri captureUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this(TContextWrap.of(activity), listener);
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this(TContextWrap.of(fragment), listener);
    }

    private TakePhotoImpl(TContextWrap contextWrap, TakeResultListener listener) {
        this.contextWrap = contextWrap;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        onPickFromGalleryWithCrop(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        contextWrap.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        onPickFromCaptureWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        captureUri = contextWrap.getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (captureUri == null) {
            listener.takeFail(TResult.of(null), "no place for the photo");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        contextWrap.startActivityForResult(intent, CAPTURE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("takephoto.out");
        captureUri = savedInstanceState.getParcelable("takephoto.capture");
        int aspectX = savedInstanceState.getInt("takephoto.aspectX");
        if (aspectX > 0) {
            cropOptions = new CropOptions.Builder().setAspectX(aspectX).setAspectY(savedInstanceState.getInt("takephoto.aspectY")).create();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.out", outPutUri);
        outState.putParcelable("takephoto.capture", captureUri);
        if (cropOptions != null) {
            outState.putInt("takephoto.aspectX", cropOptions.getAspectX());
            outState.putInt("takephoto.aspectY", cropOptions.getAspectY());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK && requestCode != CAPTURE) return;
        Activity activity = contextWrap.getActivity();
        try {
            if (resultCode != Activity.RESULT_OK) {
                listener.takeCancel();
                return;
            }
            String path;
            if (requestCode == CAPTURE) {
                path = outPutUri.getPath();
                PathUtils.copy(activity.getContentResolver(), captureUri, path);
            } else {
                path = data == null || data.getData() == null ? null : PathUtils.getPath(activity, data.getData());
            }
            if (path == null) {
                listener.takeFail(TResult.of(null), "no image picked");
                return;
            }
            if (cropOptions != null) path = crop(path, outPutUri.getPath(), cropOptions);
            listener.takeSuccess(TResult.of(new TImage(path)));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(null), String.valueOf(e.getMessage()));
        } finally {
            if (requestCode == CAPTURE && captureUri != null) activity.getContentResolver().delete(captureUri, null, null);
        }
    }

    /** Cuts the largest centred part of the asked aspect ratio and writes it to out (PNG for a .png name). */
    private static String crop(String in, String out, CropOptions options) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(in);
        if (source == null) throw new IOException("not an image: " + in);
        int width = Math.min(source.getWidth(), source.getHeight() * options.getAspectX() / options.getAspectY());
        int height = width * options.getAspectY() / options.getAspectX();
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        try (OutputStream stream = new FileOutputStream(out)) {
            cropped.compress(out.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return out;
    }
}
