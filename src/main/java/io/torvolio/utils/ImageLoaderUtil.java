/*
 * Three Glide wrappers load a URL into an ImageView with fit-center scaling, caching of every kind
 * on disk and an 800 ms cross-fade; each does nothing when the context or the view is null.
 * loadImage and loadImageWithOptions send identical requests, while loadImageWithPlaceholder adds
 * images shown during loading and on failure.
 */
package io.torvolio.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoaderUtil {
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context==null){
            return;
        }
        if (imageView==null){
            return;
        }
        // Glide.with(context) ties the request to that context's lifecycle; DiskCacheStrategy.ALL
        // keeps both the downloaded data and the resized result on disk.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(new DrawableTransitionOptions().crossFade(800))
                .into(imageView);
    }

    public static void loadImageWithOptions(Context context, String url, ImageView imageView) {
        if (context!=null&&imageView!=null) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transition(new DrawableTransitionOptions().crossFade(800))
                    .into(imageView);
        }
    }

    /**
     * placeholderResId shows while the load runs and errorResId replaces it if the load fails;
     * both must be valid drawable resource ids.
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholderResId, int errorResId) {
        if (context!=null&&imageView!=null) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeholderResId).error(errorResId)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transition(new DrawableTransitionOptions().crossFade(800))
                    .into(imageView);
        }
    }
}
