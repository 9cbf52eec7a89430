package io.torvolio.view.activity.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Declares the contracts for a view exposing lifecycle binding and progress or failure callbacks,
 * and a presenter attached to and detached from it.
 */
public interface BaseConstract {
    interface IBaseView {
        <T> LifecycleTransformer<T> bindToLife();

        void showProgress();

        void hideProgress();

        void showFaild(String err);

    }

    interface IBasePersenter<T extends IBaseView> {

        void attachView(T rootView);

        void detachView();
    }
}
