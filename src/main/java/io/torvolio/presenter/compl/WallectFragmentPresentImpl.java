/*
 * Forwards uidata straight to the view's showUIData. It also implements the model's listener, but
 * both login callbacks are empty, so login results cause no change in the view.
 */
package io.torvolio.presenter.compl;

import io.torvolio.interfaceview.WallectFragmentView;
import io.torvolio.model.Imoder.IWallectFagmentModel;
import io.torvolio.presenter.IPresenter.IWallectFragmentPresentImpl;

public class WallectFragmentPresentImpl implements IWallectFragmentPresentImpl, IWallectFagmentModel.OnListener {

    /**
     * Set once in the constructor and used by uidata.
     */
    WallectFragmentView wallectFragmentView;

    public WallectFragmentPresentImpl(WallectFragmentView wallectFragmentView) {
        this.wallectFragmentView = wallectFragmentView;
    }

    @Override
    public void uidata() {
        wallectFragmentView.showUIData();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
