/*
 * A page item that shows one remote image in a zoomable SubsamplingScaleImageView. setImageURI
 * hides the image view, has Glide download the image to a file under this view's lifecycle,
 * compresses that file with Luban, and then shows the result cropped to fill the view. Glide's
 * callback starts Luban's, so the image appears only after both asynchronous steps finish.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;

import java.io.File;
import java.lang.ref.SoftReference;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FoundDetailVpItemView extends LinearLayout {

    private Context mContext;
    /**
     * Filled by ButterKnife.bind in initView and null before that call.
     */
    @BindView(R.id.imageView)
    SubsamplingScaleImageView imageView;

    public FoundDetailVpItemView(Context context) {
        this(context, null);
    }

    public FoundDetailVpItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        initView();
    }

    public FoundDetailVpItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    private void initView() {
        // Inflates with this view as the parent, so the layout's children become children of this
        // LinearLayout and the bind call that follows can find them.
        LayoutInflater.from(mContext).inflate(R.layout.view_found_detail_vpitem, this);
        ButterKnife.bind(this, this);

    }

    /**
     * Each call starts a separate request with a new target, and nothing here cancels an earlier
     * one, so with two calls in flight the result that finishes last is the one left on screen.
     */
    public void setImageURI(String url){
        // Stays hidden until the compressed file is shown. If compression fails the downloaded
        // file is shown instead; if the download fails the failure is logged and the view shown.
        imageView.setVisibility(View.INVISIBLE);

        // Download the image, compress it, then show the compressed file
        Glide.with(this).asFile()
                .load(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, url,true)).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                SoftReference sr = new SoftReference<>(resource);
                if (sr.get() != null) {
                    // launch() starts the compression; the listener below then receives either the
                    // compressed file or the error.
                    Luban.with(mContext).load((File) sr.get()).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            SoftReference sr = new SoftReference<>(file);
                            if (sr.get() != null) {
                                imageView.setImage(ImageSource.uri(Uri.fromFile((File) sr.get())));
                                // With center-crop as the minimum scale type, the image can't be
                                // zoomed out below the size that fills the view in both
                                // directions.
                                imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                // Keeps the current scale and asks to centre on source point
                                // (0,0), the image's top-left corner.
                                imageView.setScaleAndCenter(imageView.getScale(),new PointF(0,0));
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Uses resource, the downloaded file from the enclosing callback,
                            // rather than a compressed one.
                            imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            imageView.setScaleAndCenter(imageView.getScale(),new PointF(0,0));
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }).launch();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Log.w("FoundDetailVpItemView", "Image download failed: " + url);
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }

    public SubsamplingScaleImageView getImageView() {
        return imageView;
    }
}
