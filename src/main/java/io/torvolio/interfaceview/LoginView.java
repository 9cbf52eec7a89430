/*
 * View contract for showing or hiding progress and reporting the login outcome.
 */
package io.torvolio.interfaceview;

public interface LoginView {
     void showProgress();

     void hideProgress();

     void loginFail();

     void loginSuccess();
}
