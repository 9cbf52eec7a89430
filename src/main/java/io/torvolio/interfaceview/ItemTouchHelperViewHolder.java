/*
 * Lets a row react when a drag starts on it and when it is released.
 */
package io.torvolio.interfaceview;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
