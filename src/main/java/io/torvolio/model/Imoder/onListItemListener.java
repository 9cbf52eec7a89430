/*
 * Single callback that passes a boxed Long id, which may therefore be null.
 */
package io.torvolio.model.Imoder;

public interface onListItemListener {
    void onItemClick(Long cMenuId);
}
