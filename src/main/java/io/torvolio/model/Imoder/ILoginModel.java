package io.torvolio.model.Imoder;

/**
 * Results come back only through OnLoginListener, which passes no data or error detail.
 */
public interface ILoginModel {
    /**
     * 密码登陆提交
     * @param name
     * @param pwd
     * @param onLoginListener
     */
    void loginSubmit(String name, String pwd, OnLoginListener onLoginListener);
    /***
     * 密码登陆监听 类似回调
     */
    interface OnLoginListener {
        void onLoginSuccess();//成功

        void onLoginFail();//失败
    }
}
