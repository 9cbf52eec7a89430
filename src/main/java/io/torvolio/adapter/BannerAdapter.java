/*
 * Pages through a fixed list of prebuilt views in a ViewPager, adding a view to the container when
 * its page is created and removing it when the page is destroyed. Each page's key object is the
 * view itself, so isViewFromObject is an identity check.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private List<View> mViewList;
    private LayoutInflater mInflater;

    public BannerAdapter(Context context, List<View> viewList) {
        mViewList = viewList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is added and returned, so a view must not already have a parent
        // when its page is instantiated.
        container.addView(mViewList.get(position));
        return mViewList.get(position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
