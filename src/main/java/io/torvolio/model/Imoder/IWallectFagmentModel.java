/*
 * loginSubmit takes only a callback, and success or failure carries no data back.
 */
package io.torvolio.model.Imoder;

public interface IWallectFagmentModel {
    void loginSubmit(OnListener onListener);
    /***
     * 回调
     */
    interface OnListener {
        void onLoginSuccess();//成功

        void onLoginFail();//失败
    }
}
