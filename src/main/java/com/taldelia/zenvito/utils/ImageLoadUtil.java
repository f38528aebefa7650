package com.taldelia.zenvito.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.taldelia.zenvito.PandoraBox;

/**
 * Image loading through Glide: a placeholder shows while loading and stays when the image fails.
 */
public class ImageLoadUtil {
    /** Corner radius of rounded covers, in dp. */
    private static final int CORNER_RADIUS = 8;

    public static void setImageResource(Context context, String url, ImageView imageView) {
        setImageResource(context, url, imageView, PandoraBox.DEFAULT_IMAGE);
    }

    public static void setImageResource(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Centre-cropped with rounded corners; a true flag keeps that corner square, e.g. (false,
     * false, true, true) rounds only the top of a card's cover.
     */
    public static void setImageResource(Context context, String url, ImageView imageView, boolean squareLeftTop,
                                        boolean squareRightTop, boolean squareLeftBottom, boolean squareRightBottom) {
        float r = DensityUtil.dp2px(CORNER_RADIUS);
        Glide.with(context).load(url).placeholder(PandoraBox.DEFAULT_IMAGE).error(PandoraBox.DEFAULT_IMAGE)
                .transform(new CenterCrop(), new GranularRoundedCorners(squareLeftTop ? 0 : r, squareRightTop ? 0 : r,
                        squareRightBottom ? 0 : r, squareLeftBottom ? 0 : r))
                .into(imageView);
    }

    public static void setImageHeadResource(Context context, String url, ImageView imageView) {
        setImageResource(context, url, imageView, PandoraBox.DEFAULT_USER_IMAGE);
    }

    public static void setImageHeadCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(PandoraBox.DEFAULT_USER_IMAGE).error(PandoraBox.DEFAULT_USER_IMAGE)
                .circleCrop().into(imageView);
    }

    public static void loadWithCrossFade(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(PandoraBox.DEFAULT_IMAGE)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * Decodes at the image's own size instead of the view's.
     */
    public static void loadWithOriginal(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * Gives the view the height that fits the image to the screen width, then loads into it.
     */
    public static void loadIntoUseFitWidth(Context context, String url, int placeholder, int height, ImageView imageView) {
        imageView.getLayoutParams().height = height;
        imageView.setLayoutParams(imageView.getLayoutParams());
        setImageResource(context, url, imageView, placeholder);
    }
}
