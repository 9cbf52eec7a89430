/*
 * Drives vertical drag-to-reorder in a RecyclerView. Each move is passed to an
 * ItemTouchHelperAdapter by adapter position. Rows that implement ItemTouchHelperViewHolder are
 * told when a drag starts, in onSelectedChanged, and when it ends, in clearView. Swiping and
 * long-press dragging are both switched off, so a drag begins only when code calls
 * ItemTouchHelper.startDrag on a holder.
 */
package io.torvolio.interfaceview;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.mAdapter = adapter;
    }

    /**
     * 设置允许拖动的方向，滑动我们这里禁止了
     * @param recyclerView
     * @param viewHolder
     * @return
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only up and down drags are allowed. The swipe flags are passed as 0, so no swipe
        // direction is offered at all.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * 此方法用于处理当拖动item的时候item的移动，需要更新界面，通知数据源改变
     * @param recyclerView
     * @param source
     * @param target
     * @return
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The adapter's boolean result is ignored. Returning true tells ItemTouchHelper the move
        // took place, so it keeps matching new targets as the finger moves. For example, dragging
        // row 2 past row 3 calls onItemMove(2, 3).
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Left empty because the swipe flags are 0 and isItemViewSwipeEnabled returns false, so no
     * swipe reaches this method.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 此方法表明是否支持长按拖动响应，默认是true的，为了自定义我们返回fasle
     * @return
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * 此方法表明是否支持侧滑响应，默认是true的，为了自定义我们返回false
     * @return
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 此方法表明自定义的拖动响应，通知选中的viewholder
     * @param viewHolder
     * @param actionState
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // With swiping off, any non-idle state here is a drag. The instanceof check also skips
        // holders that do not implement ItemTouchHelperViewHolder, and skips a null holder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 清理viewholder的状态
     * @param recyclerView
     * @param viewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the drag ends. The super call resets the row's drawing state first, and then
        // the holder is told to clear its highlighted look.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
