/*
 * Callback that passes a focused position, or a list along with a separate size count.
 */
package io.torvolio.model.Imoder;

import io.torvolio.model.entity.AddMnemonBean;

import java.util.List;

public interface onClickitemToEditListener {
    void onFocus(int position);
    void onToListData(List<AddMnemonBean> list, int size);
}
