/*
 * Reports which record item was clicked along with its list position.
 */
package io.torvolio.interfaceview;

import io.torvolio.model.bean.FlowAllTotalRecordsBean;

public interface FlowDeleteOnItemListener {
    void onItemClick(FlowAllTotalRecordsBean.DataBean bean, int position);
}
