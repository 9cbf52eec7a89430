/*
 * Lets a caller ask a fragment to reload without knowing its concrete type.
 */
package io.torvolio.interfaceview;

public interface RefreshableFragment {
    void refresh();
}
