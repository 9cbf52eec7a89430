/*
 * Connects a CollectView to an ICollectModel. The presenter also acts as the model's
 * OnMenmonicListener: a failure callback is forwarded to the view, while success does nothing.
 */
package io.torvolio.presenter.compl;

import io.torvolio.interfaceview.CollectView;
import io.torvolio.model.Imoder.ICollectModel;
import io.torvolio.presenter.IPresenter.ICollectPresenter;

public class CollectPresentImpl implements ICollectPresenter, ICollectModel.OnMenmonicListener {

    private CollectView mView;
    private ICollectModel mModel;

    public CollectPresentImpl(CollectView showView, ICollectModel createModel) {
        this.mView = showView;
        this.mModel = createModel;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail() {
        mView.createFail();
    }


    @Override
    public void menmoicWord(String wallect) {
        // No model call happens first; the argument reaches createSuccess unchanged.
        mView.createSuccess(wallect);

    }

}
