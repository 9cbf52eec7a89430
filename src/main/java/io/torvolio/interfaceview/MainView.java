/*
 * Base view contract extended with a callback that hands a loaded Book to the UI.
 */
package io.torvolio.interfaceview;

import io.torvolio.model.entity.Book;
import io.torvolio.view.activity.base.BaseConstract;

public interface MainView extends BaseConstract.IBaseView {

    void setBooksUISuccess(Book bean);
}
