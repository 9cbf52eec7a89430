/*
 * Binds the act_create_wallet layout, whose root is a LinearLayout, to twelve required children
 * arranged in three groups of four: arrow ImageViews, ConstraintLayout containers, and icon
 * ImageViews for create, hardware, import and observer. Both inflate overloads build the tree and
 * then call bind, which also works on a tree that already exists. bind looks up all twelve
 * children before it calls the private constructor, so a returned instance holds no nulls. A
 * missing child stops the call with a NullPointerException naming the first id not found.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActCreateWalletBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four arrow fields and the four icon fields are all ImageView, which makes eight same-typed
   * references that positional arguments can easily mix up.
   */
  @NonNull
  public final ImageView arrowCreate;

  @NonNull
  public final ImageView arrowHardware;

  @NonNull
  public final ImageView arrowImport;

  @NonNull
  public final ImageView arrowObserver;

  /**
   * The four btn fields are typed as ConstraintLayout, so each matching id in the layout must be a
   * ConstraintLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnCreateWallet;

  @NonNull
  public final ConstraintLayout btnHardwareWallet;

  @NonNull
  public final ConstraintLayout btnImportWallet;

  @NonNull
  public final ConstraintLayout btnObserverWallet;

  @NonNull
  public final ImageView iconCreate;

  @NonNull
  public final ImageView iconHardware;

  @NonNull
  public final ImageView iconImport;

  @NonNull
  public final ImageView iconObserver;

  /**
   * Arguments are matched by position with the return statement in bind. Swapping two ImageView or
   * two ConstraintLayout arguments would compile and connect a field to the wrong view, for
   * example arrowImport to the icon_import view.
   */
  private ActCreateWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowCreate,
      @NonNull ImageView arrowHardware, @NonNull ImageView arrowImport,
      @NonNull ImageView arrowObserver, @NonNull ConstraintLayout btnCreateWallet,
      @NonNull ConstraintLayout btnHardwareWallet, @NonNull ConstraintLayout btnImportWallet,
      @NonNull ConstraintLayout btnObserverWallet, @NonNull ImageView iconCreate,
      @NonNull ImageView iconHardware, @NonNull ImageView iconImport,
      @NonNull ImageView iconObserver) {
    this.rootView = rootView;
    this.arrowCreate = arrowCreate;
    this.arrowHardware = arrowHardware;
    this.arrowImport = arrowImport;
    this.arrowObserver = arrowObserver;
    this.btnCreateWallet = btnCreateWallet;
    this.btnHardwareWallet = btnHardwareWallet;
    this.btnImportWallet = btnImportWallet;
    this.btnObserverWallet = btnObserverWallet;
    this.iconCreate = iconCreate;
    this.iconHardware = iconHardware;
    this.iconImport = iconImport;
    this.iconObserver = iconObserver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree that the caller must add to a hierarchy through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view for bind; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.act_create_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateWalletBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups go arrows first, then buttons, then icons, and the first miss decides the message:
      // if arrow_observer and btn_create_wallet are both absent, arrow_observer is named.
      id = R.id.arrow_create;
      ImageView arrowCreate = ViewBindings.findChildViewById(rootView, id);
      if (arrowCreate == null) {
        break missingId;
      }

      id = R.id.arrow_hardware;
      ImageView arrowHardware = ViewBindings.findChildViewById(rootView, id);
      if (arrowHardware == null) {
        break missingId;
      }

      id = R.id.arrow_import;
      ImageView arrowImport = ViewBindings.findChildViewById(rootView, id);
      if (arrowImport == null) {
        break missingId;
      }

      id = R.id.arrow_observer;
      ImageView arrowObserver = ViewBindings.findChildViewById(rootView, id);
      if (arrowObserver == null) {
        break missingId;
      }

      id = R.id.btn_create_wallet;
      ConstraintLayout btnCreateWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWallet == null) {
        break missingId;
      }

      id = R.id.btn_hardware_wallet;
      ConstraintLayout btnHardwareWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnHardwareWallet == null) {
        break missingId;
      }

      id = R.id.btn_import_wallet;
      ConstraintLayout btnImportWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnImportWallet == null) {
        break missingId;
      }

      id = R.id.btn_observer_wallet;
      ConstraintLayout btnObserverWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnObserverWallet == null) {
        break missingId;
      }

      // The icon group is searched last, so a missing icon is reported only when all eight earlier
      // children were found.
      id = R.id.icon_create;
      ImageView iconCreate = ViewBindings.findChildViewById(rootView, id);
      if (iconCreate == null) {
        break missingId;
      }

      id = R.id.icon_hardware;
      ImageView iconHardware = ViewBindings.findChildViewById(rootView, id);
      if (iconHardware == null) {
        break missingId;
      }

      id = R.id.icon_import;
      ImageView iconImport = ViewBindings.findChildViewById(rootView, id);
      if (iconImport == null) {
        break missingId;
      }

      id = R.id.icon_observer;
      ImageView iconObserver = ViewBindings.findChildViewById(rootView, id);
      if (iconObserver == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; keep this argument order in step
      // with the constructor.
      return new ActCreateWalletBinding((LinearLayout) rootView, arrowCreate, arrowHardware,
          arrowImport, arrowObserver, btnCreateWallet, btnHardwareWallet, btnImportWallet,
          btnObserverWallet, iconCreate, iconHardware, iconImport, iconObserver);
    }
    // id holds the value from the failed step, because each lookup assigns it first;
    // getResourceName renders it in package:id/name form, for example ending in id/icon_hardware.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
