/*
 * Declares one presenter call that submits a key and an age string.
 */
package io.torvolio.presenter.IPresenter;

public interface ILoginPresenter {
    void loginSubmit(String key, String age);
}
