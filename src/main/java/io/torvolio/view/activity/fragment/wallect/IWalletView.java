/*
 * Empty class in the wallet package, with no fields or methods.
 */
package io.torvolio.view.activity.fragment.wallect;

public class IWalletView {
}
