/*
 * Two onItemClick overloads: one with no arguments, one with a long value and a type string.
 */
package io.torvolio.model.Imoder;

public interface onItemClickListener {
    void onItemClick();
    void onItemClick(long value, String type);
}
