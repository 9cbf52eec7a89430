/*
 * Binds the act_advanced_setting layout, whose root is a NestedScrollView, to final view fields:
 * two EditText, a LinearLayout, a Switch and twenty-one TextView. inflate builds the tree and
 * passes its root to bind. bind checks twenty-five ids in a fixed order and constructs the binding
 * only when all resolve; the first miss ends the search with an exception naming that id. Once
 * built, the binding only hands out the same view references.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActAdvancedSettingBinding implements ViewBinding {
    /**
     * Typed NestedScrollView rather than LinearLayout; getRoot narrows its return type to match,
     * so callers get the scroll view directly.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Field names drop the id's underscores and adjust casing, e.g. et_SyncAssetIssuance becomes
     * etSyncAssetIssuance, so search the layout by the id string used in bind, not by the field
     * name.
     */
    @NonNull
    public final EditText etSyncAssetIssuance;

    @NonNull
    public final EditText etSyncAssetTransfer;

    @NonNull
    public final LinearLayout llSet;

    /**
     * Declared as android.widget.Switch; the view with id switch_mode must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Switch switchMode;

    @NonNull
    public final TextView tvCurrentFileType;

    @NonNull
    public final TextView tvDbMove;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDeleteFile;

    /**
     * Maps to id tv_delete_files_allFile; the mixed-case tail is part of the id name and must
     * match exactly.
     */
    @NonNull
    public final TextView tvDeleteFilesAllFile;

    @NonNull
    public final TextView tvDeleteTls;

    @NonNull
    public final TextView tvHotFixed;

    @NonNull
    public final TextView tvIo;

    @NonNull
    public final TextView tvMainNet;

    @NonNull
    public final TextView tvMon;

    @NonNull
    public final TextView tvPasteAllFile;

    @NonNull
    public final TextView tvPermiss;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRechange;

    @NonNull
    public final TextView tvStartZwz;

    @NonNull
    public final TextView tvStopService;

    /**
     * tvSyncAssetIssuance and etSyncAssetIssuance come from distinct ids that differ only in
     * prefix, tv_ versus et_; the same holds for the two SyncAssetTransfer fields.
     */
    @NonNull
    public final TextView tvSyncAssetIssuance;

    @NonNull
    public final TextView tvSyncAssetIssuanceScanQr;

    @NonNull
    public final TextView tvSyncAssetTransfer;

    @NonNull
    public final TextView tvSyncAssetTransferScanQr;

    @NonNull
    public final TextView tvTapdDb;

    /**
     * Takes the root plus all twenty-five views in the order bind passes them; many share the
     * TextView type, so swapping two of those arguments would still compile and bind the wrong
     * views.
     */
    private ActAdvancedSettingBinding(@NonNull NestedScrollView rootView,
            @NonNull EditText etSyncAssetIssuance, @NonNull EditText etSyncAssetTransfer,
            @NonNull LinearLayout llSet, @NonNull Switch switchMode,
            @NonNull TextView tvCurrentFileType, @NonNull TextView tvDbMove,
            @NonNull TextView tvDelete, @NonNull TextView tvDeleteFile,
            @NonNull TextView tvDeleteFilesAllFile, @NonNull TextView tvDeleteTls,
            @NonNull TextView tvHotFixed, @NonNull TextView tvIo, @NonNull TextView tvMainNet,
            @NonNull TextView tvMon, @NonNull TextView tvPasteAllFile, @NonNull TextView tvPermiss,
            @NonNull TextView tvProgress, @NonNull TextView tvRechange,
            @NonNull TextView tvStartZwz, @NonNull TextView tvStopService,
            @NonNull TextView tvSyncAssetIssuance, @NonNull TextView tvSyncAssetIssuanceScanQr,
            @NonNull TextView tvSyncAssetTransfer, @NonNull TextView tvSyncAssetTransferScanQr,
            @NonNull TextView tvTapdDb) {
        this.rootView = rootView;
        this.etSyncAssetIssuance = etSyncAssetIssuance;
        this.etSyncAssetTransfer = etSyncAssetTransfer;
        this.llSet = llSet;
        this.switchMode = switchMode;
        this.tvCurrentFileType = tvCurrentFileType;
        this.tvDbMove = tvDbMove;
        this.tvDelete = tvDelete;
        this.tvDeleteFile = tvDeleteFile;
        this.tvDeleteFilesAllFile = tvDeleteFilesAllFile;
        this.tvDeleteTls = tvDeleteTls;
        this.tvHotFixed = tvHotFixed;
        this.tvIo = tvIo;
        this.tvMainNet = tvMainNet;
        this.tvMon = tvMon;
        this.tvPasteAllFile = tvPasteAllFile;
        this.tvPermiss = tvPermiss;
        this.tvProgress = tvProgress;
        this.tvRechange = tvRechange;
        this.tvStartZwz = tvStartZwz;
        this.tvStopService = tvStopService;
        this.tvSyncAssetIssuance = tvSyncAssetIssuance;
        this.tvSyncAssetIssuanceScanQr = tvSyncAssetIssuanceScanQr;
        this.tvSyncAssetTransfer = tvSyncAssetTransfer;
        this.tvSyncAssetTransferScanQr = tvSyncAssetTransferScanQr;
        this.tvTapdDb = tvTapdDb;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are not resolved and the view is not
     * attached anywhere.
     */
    @NonNull
    public static ActAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, not parent; bind
        // must receive the NestedScrollView itself.
        View root = inflater.inflate(R.layout.act_advanced_setting, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAdvancedSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break from this block goes straight to the throw; the only exit without an
        // exception is the return after the twenty-fifth lookup.
        missingId: {
            id = R.id.et_SyncAssetIssuance;
            // findChildViewById looks among rootView's descendants, not at rootView itself, and
            // returns null when none carries the id.
            EditText etSyncAssetIssuance = ViewBindings.findChildViewById(rootView, id);
            if (etSyncAssetIssuance == null) {
                break missingId;
            }

            id = R.id.et_SyncAssetTransfer;
            EditText etSyncAssetTransfer = ViewBindings.findChildViewById(rootView, id);
            if (etSyncAssetTransfer == null) {
                break missingId;
            }

            id = R.id.ll_set;
            LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
            if (llSet == null) {
                break missingId;
            }

            id = R.id.switch_mode;
            // The generic lookup result is cast to Switch at this assignment, so a wrong widget
            // type fails here rather than later.
            Switch switchMode = ViewBindings.findChildViewById(rootView, id);
            if (switchMode == null) {
                break missingId;
            }

            id = R.id.tv_current_file_type;
            TextView tvCurrentFileType = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentFileType == null) {
                break missingId;
            }

            id = R.id.tv_db_move;
            TextView tvDbMove = ViewBindings.findChildViewById(rootView, id);
            if (tvDbMove == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_delete_file;
            TextView tvDeleteFile = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteFile == null) {
                break missingId;
            }

            id = R.id.tv_delete_files_allFile;
            TextView tvDeleteFilesAllFile = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteFilesAllFile == null) {
                break missingId;
            }

            id = R.id.tv_delete_tls;
            TextView tvDeleteTls = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteTls == null) {
                break missingId;
            }

            id = R.id.tv_hotFixed;
            TextView tvHotFixed = ViewBindings.findChildViewById(rootView, id);
            if (tvHotFixed == null) {
                break missingId;
            }

            id = R.id.tv_io;
            TextView tvIo = ViewBindings.findChildViewById(rootView, id);
            if (tvIo == null) {
                break missingId;
            }

            id = R.id.tv_main_net;
            TextView tvMainNet = ViewBindings.findChildViewById(rootView, id);
            if (tvMainNet == null) {
                break missingId;
            }

            id = R.id.tv_mon;
            TextView tvMon = ViewBindings.findChildViewById(rootView, id);
            if (tvMon == null) {
                break missingId;
            }

            id = R.id.tv_paste_allFile;
            TextView tvPasteAllFile = ViewBindings.findChildViewById(rootView, id);
            if (tvPasteAllFile == null) {
                break missingId;
            }

            id = R.id.tv_permiss;
            TextView tvPermiss = ViewBindings.findChildViewById(rootView, id);
            if (tvPermiss == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_rechange;
            TextView tvRechange = ViewBindings.findChildViewById(rootView, id);
            if (tvRechange == null) {
                break missingId;
            }

            // Id tv_start_zwz becomes field tvStartZwz; only casing and underscores change.
            id = R.id.tv_start_zwz;
            TextView tvStartZwz = ViewBindings.findChildViewById(rootView, id);
            if (tvStartZwz == null) {
                break missingId;
            }

            id = R.id.tv_stopService;
            TextView tvStopService = ViewBindings.findChildViewById(rootView, id);
            if (tvStopService == null) {
                break missingId;
            }

            id = R.id.tv_SyncAssetIssuance;
            TextView tvSyncAssetIssuance = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncAssetIssuance == null) {
                break missingId;
            }

            // Each scanQr id is checked right after its plain counterpart, so a missing
            // tv_SyncAssetIssuance is reported before its scanQr partner.
            id = R.id.tv_SyncAssetIssuance_scanQr;
            TextView tvSyncAssetIssuanceScanQr = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncAssetIssuanceScanQr == null) {
                break missingId;
            }

            id = R.id.tv_SyncAssetTransfer;
            TextView tvSyncAssetTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncAssetTransfer == null) {
                break missingId;
            }

            id = R.id.tv_SyncAssetTransfer_scanQr;
            TextView tvSyncAssetTransferScanQr = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncAssetTransferScanQr == null) {
                break missingId;
            }

            // Last check; reached only if the twenty-four ids before it all resolved.
            id = R.id.tv_tapd_db;
            TextView tvTapdDb = ViewBindings.findChildViewById(rootView, id);
            if (tvTapdDb == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly; the cast requires the root to be
            // a NestedScrollView, else ClassCastException.
            return new ActAdvancedSettingBinding((NestedScrollView) rootView, etSyncAssetIssuance,
                    etSyncAssetTransfer, llSet, switchMode, tvCurrentFileType, tvDbMove, tvDelete,
                    tvDeleteFile, tvDeleteFilesAllFile, tvDeleteTls, tvHotFixed, tvIo, tvMainNet,
                    tvMon, tvPasteAllFile, tvPermiss, tvProgress, tvRechange, tvStartZwz,
                    tvStopService, tvSyncAssetIssuance, tvSyncAssetIssuanceScanQr,
                    tvSyncAssetTransfer, tvSyncAssetTransferScanQr, tvTapdDb);
        }
        // Example: with tv_mon missing, lookups one to thirteen succeed and the fourteenth breaks,
        // leaving id at R.id.tv_mon, reported as something like package:id/tv_mon; the eleven ids
        // after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout that lacks one of these ids shows up as a crash at bind time, not
        // as a compile error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
