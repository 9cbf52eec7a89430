package io.torvolio.interfaceview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag is off in SimpleItemTouchHelperCallback, so drags must be started explicitly.
 */
public interface OnStartDragListener {
    /**
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
