/*
 * Declares only a nested callback whose success and failure methods carry no data.
 */
package io.torvolio.model.Imoder;

public interface ICollectModel {
    interface OnMenmonicListener {
        void onSuccess();//成功
        void onFail();//失败
    }
}
