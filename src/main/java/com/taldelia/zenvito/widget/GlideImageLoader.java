/*
 * Banner image loader backed by Glide. Each image is fit-centred into its view, with disk caching
 * of both source and transformed data. path goes to load unchanged, so it accepts whatever Glide's
 * load accepts.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context ties the request to the app rather than the activity, and the
        // default options are set on that shared application-level manager.
        Glide.with(context.getApplicationContext())
                .setDefaultRequestOptions(
                new RequestOptions()
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ).load(path).into(imageView);
    }
}
