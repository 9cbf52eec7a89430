/*
 * Declares a single no-argument call, uidata, that returns nothing.
 */
package io.torvolio.presenter.IPresenter;

public interface IWallectFragmentPresentImpl {
    void uidata();
}
