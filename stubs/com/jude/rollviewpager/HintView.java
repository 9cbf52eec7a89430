// Stand-in for com.jude.rollviewpager.HintView of RollViewPager (no registry serves it): the page
// indicator that a RollPagerView shows over its pages.
package com.jude.rollviewpager;

public interface HintView {
    /** Shows one mark for each of length pages, placed by gravity (a Gravity value). */
    void initView(int length, int gravity);

    /** Marks the page now shown. */
    void setCurrent(int current);
}
