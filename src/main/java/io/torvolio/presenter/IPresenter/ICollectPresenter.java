/*
 * Declares the single presenter call that receives a menmoic string.
 */
package io.torvolio.presenter.IPresenter;

public interface ICollectPresenter {
    void menmoicWord(String menmoic);
}
