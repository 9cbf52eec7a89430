package io.torvolio.model.Imoder;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel of the asset screens (assets tab, holders, NFT records). The fragments hold a field of
 * this type; no member of it is read yet.
 */
public class AssetsViewModel extends ViewModel {
}
