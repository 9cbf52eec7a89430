package io.torvolio.view.activity.base;

/**
 * Base of the main tab fragments, with the navigation helpers of BaseBulkFragment. MainActivity
 * switches tabs with show and hide, and pagers use the user-visible hint; both reach
 * onFragmentVisibleChange, as does resuming while visible.
 */
public abstract class MainBaseFragment extends BaseBulkFragment {

    /**
     * Called when the tab becomes visible to the user.
     */
    protected abstract void onFragmentVisibleChange();

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            onFragmentVisibleChange();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onFragmentVisibleChange();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onFragmentVisibleChange();
        }
    }
}
