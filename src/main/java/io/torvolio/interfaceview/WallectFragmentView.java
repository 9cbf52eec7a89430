/*
 * Asks the view to display its UI data; no arguments are passed.
 */
package io.torvolio.interfaceview;

public interface WallectFragmentView {
    void showUIData();
}
