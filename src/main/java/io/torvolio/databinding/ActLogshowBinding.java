/*
 * Binds the act_logshow layout, whose root is a ScrollView, to thirty-eight typed child-view
 * fields. These are four Buttons, four CheckBoxes, two EditTexts, two ImageViews, one
 * LinearLayout, two RelativeLayouts and twenty-three TextViews. The inflate overloads create the
 * root and delegate to bind. bind performs one lookup per field and stops at the first that
 * returns null, throwing with that id's resource name. Otherwise it hands every view to the
 * private constructor. Callers reach the whole tree through getRoot and single controls through
 * the public final fields, which are fixed once set.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActLogshowBinding implements ViewBinding {
    /**
     * A ScrollView accepts only one direct child, so every bound view is that child or lies inside
     * it. bind's cast requires the layout's top element to remain a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Callers act on these views directly, attaching listeners or changing state; only the
     * references are final, not the views' contents.
     */
    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnReadLog;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final Button btnWriteLog;

    /**
     * If one of these four ids is on a view that is not a CheckBox, such as a plain TextView, bind
     * fails with ClassCastException rather than with the missing-view exception.
     */
    @NonNull
    public final CheckBox cbDb;

    @NonNull
    public final CheckBox cbNotGreen;

    @NonNull
    public final CheckBox cbUpFile;

    @NonNull
    public final CheckBox cbUpapiLogFile;

    /**
     * Both EditTexts are required like every other field; their current text is read from the view
     * itself, since the binding stores no copy of it.
     */
    @NonNull
    public final EditText etLog;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView imgSeleteFile;

    @NonNull
    public final LinearLayout llSet;

    @NonNull
    public final RelativeLayout rlTorvolio;

    @NonNull
    public final RelativeLayout rlUpVersion;

    /**
     * An ImageView despite the switch prefix. The element with id switch_upData must be an
     * ImageView or one of its subclasses.
     */
    @NonNull
    public final ImageView switchUpData;

    @NonNull
    public final TextView tvDbMove;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDeleteFile;

    @NonNull
    public final TextView tvDeleteTls;

    @NonNull
    public final TextView tvFileSet;

    @NonNull
    public final TextView tvFileSubmit;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLog;

    @NonNull
    public final TextView tvMainNet;

    @NonNull
    public final TextView tvMon;

    @NonNull
    public final TextView tvNewVersion;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvRechange;

    @NonNull
    public final TextView tvSeleteFile;

    @NonNull
    public final TextView tvSeleteFilePath;

    @NonNull
    public final TextView tvSet5;

    @NonNull
    public final TextView tvStartZwz;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTapdDb;

    @NonNull
    public final TextView tvTg;

    @NonNull
    public final TextView tvToBackup;

    @NonNull
    public final TextView tvTwitter;

    @NonNull
    public final TextView tvWebsite;

    /**
     * The thirty-nine parameters are positional, and twenty-three of them are TextViews.
     * Reordering arguments here or in bind's call would compile unchanged and bind the wrong
     * views, so both lists must change together.
     */
    private ActLogshowBinding(@NonNull ScrollView rootView, @NonNull Button btnClear, @NonNull Button btnReadLog,
            @NonNull Button btnRefresh, @NonNull Button btnWriteLog, @NonNull CheckBox cbDb,
            @NonNull CheckBox cbNotGreen, @NonNull CheckBox cbUpFile, @NonNull CheckBox cbUpapiLogFile,
            @NonNull EditText etLog, @NonNull EditText etPhone, @NonNull ImageView imgSeleteFile,
            @NonNull LinearLayout llSet, @NonNull RelativeLayout rlTorvolio, @NonNull RelativeLayout rlUpVersion,
            @NonNull ImageView switchUpData, @NonNull TextView tvDbMove, @NonNull TextView tvDelete,
            @NonNull TextView tvDeleteFile, @NonNull TextView tvDeleteTls, @NonNull TextView tvFileSet,
            @NonNull TextView tvFileSubmit, @NonNull TextView tvInfo, @NonNull TextView tvLog,
            @NonNull TextView tvMainNet, @NonNull TextView tvMon, @NonNull TextView tvNewVersion,
            @NonNull TextView tvPassword, @NonNull TextView tvRechange, @NonNull TextView tvSeleteFile,
            @NonNull TextView tvSeleteFilePath, @NonNull TextView tvSet5, @NonNull TextView tvStartZwz,
            @NonNull TextView tvSubmit, @NonNull TextView tvTapdDb, @NonNull TextView tvTg,
            @NonNull TextView tvToBackup, @NonNull TextView tvTwitter, @NonNull TextView tvWebsite) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnReadLog = btnReadLog;
        this.btnRefresh = btnRefresh;
        this.btnWriteLog = btnWriteLog;
        this.cbDb = cbDb;
        this.cbNotGreen = cbNotGreen;
        this.cbUpFile = cbUpFile;
        this.cbUpapiLogFile = cbUpapiLogFile;
        this.etLog = etLog;
        this.etPhone = etPhone;
        this.imgSeleteFile = imgSeleteFile;
        this.llSet = llSet;
        this.rlTorvolio = rlTorvolio;
        this.rlUpVersion = rlUpVersion;
        this.switchUpData = switchUpData;
        this.tvDbMove = tvDbMove;
        this.tvDelete = tvDelete;
        this.tvDeleteFile = tvDeleteFile;
        this.tvDeleteTls = tvDeleteTls;
        this.tvFileSet = tvFileSet;
        this.tvFileSubmit = tvFileSubmit;
        this.tvInfo = tvInfo;
        this.tvLog = tvLog;
        this.tvMainNet = tvMainNet;
        this.tvMon = tvMon;
        this.tvNewVersion = tvNewVersion;
        this.tvPassword = tvPassword;
        this.tvRechange = tvRechange;
        this.tvSeleteFile = tvSeleteFile;
        this.tvSeleteFilePath = tvSeleteFilePath;
        this.tvSet5 = tvSet5;
        this.tvStartZwz = tvStartZwz;
        this.tvSubmit = tvSubmit;
        this.tvTapdDb = tvTapdDb;
        this.tvTg = tvTg;
        this.tvToBackup = tvToBackup;
        this.tvTwitter = tvTwitter;
        this.tvWebsite = tvWebsite;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ScrollView type, so callers can use
     * scrolling methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root's layout_ attributes are discarded. A container the view is later
     * added to then applies its default LayoutParams.
     */
    @NonNull
    public static ActLogshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLogshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always false here because LayoutInflater returns the parent, not the
        // layout root, when asked to attach. bind needs the root for its ScrollView cast.
        View root = inflater.inflate(R.layout.act_logshow, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLogshowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this label skips the return and lands on the message code below, with id
        // left at the lookup that failed. For example, if tv_mon is the first missing id, the
        // twenty-four lookups before it succeed. The thirteen after it are never tried, and the
        // message names tv_mon.
        missingId: {
            id = R.id.btn_clear;
            // findChildViewById returns null when rootView is not a ViewGroup or no descendant
            // carries the id. The root itself is not examined, so an id placed on the ScrollView
            // would count as missing.
            Button btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            // The capital L of btn_readLog stays part of the id; the field name comes from
            // dropping underscores and capitalizing each following part.
            id = R.id.btn_readLog;
            Button btnReadLog = ViewBindings.findChildViewById(rootView, id);
            if (btnReadLog == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btn_writeLog;
            Button btnWriteLog = ViewBindings.findChildViewById(rootView, id);
            if (btnWriteLog == null) {
                break missingId;
            }

            id = R.id.cb_db;
            CheckBox cbDb = ViewBindings.findChildViewById(rootView, id);
            if (cbDb == null) {
                break missingId;
            }

            id = R.id.cb_not_green;
            CheckBox cbNotGreen = ViewBindings.findChildViewById(rootView, id);
            if (cbNotGreen == null) {
                break missingId;
            }

            id = R.id.cb_upFile;
            CheckBox cbUpFile = ViewBindings.findChildViewById(rootView, id);
            if (cbUpFile == null) {
                break missingId;
            }

            // The id mixes case as cb_upapi_log_File. Resource ids are case-sensitive, so the XML
            // must use exactly this spelling even though the field is cbUpapiLogFile.
            id = R.id.cb_upapi_log_File;
            CheckBox cbUpapiLogFile = ViewBindings.findChildViewById(rootView, id);
            if (cbUpapiLogFile == null) {
                break missingId;
            }

            id = R.id.et_log;
            EditText etLog = ViewBindings.findChildViewById(rootView, id);
            if (etLog == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.img_selete_file;
            ImageView imgSeleteFile = ViewBindings.findChildViewById(rootView, id);
            if (imgSeleteFile == null) {
                break missingId;
            }

            id = R.id.ll_set;
            LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
            if (llSet == null) {
                break missingId;
            }

            id = R.id.rl_torvolio;
            RelativeLayout rlTorvolio = ViewBindings.findChildViewById(rootView, id);
            if (rlTorvolio == null) {
                break missingId;
            }

            id = R.id.rl_upVersion;
            RelativeLayout rlUpVersion = ViewBindings.findChildViewById(rootView, id);
            if (rlUpVersion == null) {
                break missingId;
            }

            id = R.id.switch_upData;
            ImageView switchUpData = ViewBindings.findChildViewById(rootView, id);
            if (switchUpData == null) {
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

            id = R.id.tv_delete_tls;
            TextView tvDeleteTls = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteTls == null) {
                break missingId;
            }

            id = R.id.tv_file_set;
            TextView tvFileSet = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSet == null) {
                break missingId;
            }

            id = R.id.tv_file_submit;
            TextView tvFileSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSubmit == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_log;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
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

            id = R.id.tv_new_version;
            TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVersion == null) {
                break missingId;
            }

            // The id ends with an underscore, tv_password_, while the field name drops it.
            // Searches of the XML for this view must use the underscored form.
            id = R.id.tv_password_;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tv_rechange;
            TextView tvRechange = ViewBindings.findChildViewById(rootView, id);
            if (tvRechange == null) {
                break missingId;
            }

            id = R.id.tv_selete_file;
            TextView tvSeleteFile = ViewBindings.findChildViewById(rootView, id);
            if (tvSeleteFile == null) {
                break missingId;
            }

            id = R.id.tv_selete_file_path;
            TextView tvSeleteFilePath = ViewBindings.findChildViewById(rootView, id);
            if (tvSeleteFilePath == null) {
                break missingId;
            }

            id = R.id.tv_set5;
            TextView tvSet5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSet5 == null) {
                break missingId;
            }

            id = R.id.tv_start_zwz;
            TextView tvStartZwz = ViewBindings.findChildViewById(rootView, id);
            if (tvStartZwz == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tapd_db;
            TextView tvTapdDb = ViewBindings.findChildViewById(rootView, id);
            if (tvTapdDb == null) {
                break missingId;
            }

            id = R.id.tv_tg;
            TextView tvTg = ViewBindings.findChildViewById(rootView, id);
            if (tvTg == null) {
                break missingId;
            }

            id = R.id.tv_to_backup;
            TextView tvToBackup = ViewBindings.findChildViewById(rootView, id);
            if (tvToBackup == null) {
                break missingId;
            }

            id = R.id.tv_twitter;
            TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
            if (tvTwitter == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all thirty-eight lookups have succeeded. A wrong
            // root type therefore surfaces here as ClassCastException, not as the missing-view
            // error.
            return new ActLogshowBinding((ScrollView) rootView, btnClear, btnReadLog, btnRefresh, btnWriteLog, cbDb,
                    cbNotGreen, cbUpFile, cbUpapiLogFile, etLog, etPhone, imgSeleteFile, llSet, rlTorvolio, rlUpVersion,
                    switchUpData, tvDbMove, tvDelete, tvDeleteFile, tvDeleteTls, tvFileSet, tvFileSubmit, tvInfo, tvLog,
                    tvMainNet, tvMon, tvNewVersion, tvPassword, tvRechange, tvSeleteFile, tvSeleteFilePath, tvSet5,
                    tvStartZwz, tvSubmit, tvTapdDb, tvTg, tvToBackup, tvTwitter, tvWebsite);
        }
        // The message carries the package:id/name form of the failing id. It is thrown as
        // NullPointerException because a null would otherwise have reached a @NonNull field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
