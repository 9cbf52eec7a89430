/*
 * Receives drag-move and dismiss events by adapter position; SimpleItemTouchHelperCallback
 * forwards moves here.
 */
package io.torvolio.interfaceview;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
