package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Binds AdvancedSettingActivity's views and routes all nineteen clickable views to its onClick.
 */
public class AdvancedSettingActivity_ViewBinding implements Unbinder {
  private AdvancedSettingActivity target;

  private View tvCurrentFileTypeView;

  private View tvSyncAssetIssuanceView;

  private View tvSyncAssetTransferScanQrView;

  private View tvSyncAssetIssuanceScanQrView;

  private View tvSyncAssetTransferView;

  private View tvHotFixedView;

  private View tvDbMoveView;

  private View tvTapdDbView;

  private View tvIoView;

  private View tvStartZwzView;

  private View tvPermissView;

  private View tvStopServiceView;

  private View tvDeleteView;

  private View tvDeleteFileView;

  private View tvDeleteTlsView;

  private View tvRechangeView;

  private View tvPasteAllFileView;

  private View tvDeleteFilesAllFileView;

  private View tvMainNetView;

  public AdvancedSettingActivity_ViewBinding(AdvancedSettingActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdvancedSettingActivity_ViewBinding(final AdvancedSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the layout lacks the id or the view has
    // a different type.
    view = Utils.findRequiredView(source, R.id.tv_current_file_type, "field 'tv_current_file_type' and method 'onClick'");
    target.tv_current_file_type = Utils.castView(view, R.id.tv_current_file_type, "field 'tv_current_file_type'", TextView.class);
    tvCurrentFileTypeView = view;
    // DebouncingOnClickListener drops a second click that comes before the main thread has run
    // once more, so a double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switch_mode = Utils.findRequiredViewAsType(source, R.id.switch_mode, "field 'switch_mode'", Switch.class);
    target.et_SyncAssetIssuance = Utils.findRequiredViewAsType(source, R.id.et_SyncAssetIssuance, "field 'et_SyncAssetIssuance'", EditText.class);
    target.et_SyncAssetTransfer = Utils.findRequiredViewAsType(source, R.id.et_SyncAssetTransfer, "field 'et_SyncAssetTransfer'", EditText.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    // Bound only for clicks, with no field on the target.
    view = Utils.findRequiredView(source, R.id.tv_SyncAssetIssuance, "method 'onClick'");
    tvSyncAssetIssuanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SyncAssetTransfer_scanQr, "method 'onClick'");
    tvSyncAssetTransferScanQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SyncAssetIssuance_scanQr, "method 'onClick'");
    tvSyncAssetIssuanceScanQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SyncAssetTransfer, "method 'onClick'");
    tvSyncAssetTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotFixed, "method 'onClick'");
    tvHotFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_db_move, "method 'onClick'");
    tvDbMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tapd_db, "method 'onClick'");
    tvTapdDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_io, "method 'onClick'");
    tvIoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_zwz, "method 'onClick'");
    tvStartZwzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permiss, "method 'onClick'");
    tvPermissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stopService, "method 'onClick'");
    tvStopServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_file, "method 'onClick'");
    tvDeleteFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_tls, "method 'onClick'");
    tvDeleteTlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rechange, "method 'onClick'");
    tvRechangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paste_allFile, "method 'onClick'");
    tvPasteAllFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_files_allFile, "method 'onClick'");
    tvDeleteFilesAllFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_net, "method 'onClick'");
    tvMainNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvancedSettingActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current_file_type = null;
    target.switch_mode = null;
    target.et_SyncAssetIssuance = null;
    target.et_SyncAssetTransfer = null;
    target.tv_progress = null;

    // Detaching the listeners stops the views from holding the target after unbind.
    tvCurrentFileTypeView.setOnClickListener(null);
    tvCurrentFileTypeView = null;
    tvSyncAssetIssuanceView.setOnClickListener(null);
    tvSyncAssetIssuanceView = null;
    tvSyncAssetTransferScanQrView.setOnClickListener(null);
    tvSyncAssetTransferScanQrView = null;
    tvSyncAssetIssuanceScanQrView.setOnClickListener(null);
    tvSyncAssetIssuanceScanQrView = null;
    tvSyncAssetTransferView.setOnClickListener(null);
    tvSyncAssetTransferView = null;
    tvHotFixedView.setOnClickListener(null);
    tvHotFixedView = null;
    tvDbMoveView.setOnClickListener(null);
    tvDbMoveView = null;
    tvTapdDbView.setOnClickListener(null);
    tvTapdDbView = null;
    tvIoView.setOnClickListener(null);
    tvIoView = null;
    tvStartZwzView.setOnClickListener(null);
    tvStartZwzView = null;
    tvPermissView.setOnClickListener(null);
    tvPermissView = null;
    tvStopServiceView.setOnClickListener(null);
    tvStopServiceView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvDeleteFileView.setOnClickListener(null);
    tvDeleteFileView = null;
    tvDeleteTlsView.setOnClickListener(null);
    tvDeleteTlsView = null;
    tvRechangeView.setOnClickListener(null);
    tvRechangeView = null;
    tvPasteAllFileView.setOnClickListener(null);
    tvPasteAllFileView = null;
    tvDeleteFilesAllFileView.setOnClickListener(null);
    tvDeleteFilesAllFileView = null;
    tvMainNetView.setOnClickListener(null);
    tvMainNetView = null;
  }
}
