package io.torvolio.presenter.IPresenter;

import io.torvolio.interfaceview.MainView;
import io.torvolio.view.activity.base.BaseConstract;

/**
 * Main-screen presenter bound to MainView through BaseConstract.IBasePersenter.
 */
public interface  ImainPresenter extends BaseConstract.IBasePersenter<MainView> {
    /**
     * 获取 search图书列表
     *
     * @param title
     * @param author
     * @param start
     * @param count
     */
    void getSearchBooks(String title, String author, int start, int count);
}
