package io.torvolio.interfaceview;

/**
 * 回调接口
 */
public interface OnFragmentInteractionListener {
    // 用来传递字符串数据
    void onFragmentInteraction(String data);
}
