package io.torvolio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import io.torvolio.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Banner carousel pages: one full-size image per URL, in list order.
 */
public class OurAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mUrlList;

    public OurAdapter(Context context, List<String> urlList) {
        mContext = context;
        mUrlList = urlList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoaderUtil.loadImage(mContext, mUrlList.get(position), view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mUrlList == null ? 0 : mUrlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the view itself, matching what instantiateItem returns.
        return view == object;
    }
}
