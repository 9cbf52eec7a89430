/*
 * Gives typed access to the views of the act_channel_import layout, whose root is a LinearLayout.
 * bind resolves twenty-two children by id in a fixed order, reuses the root itself for
 * swipeRefreshLayout, and passes all of them to the private constructor. The inflate overloads
 * only inflate the layout and delegate to bind. A missing child stops the lookups and raises an
 * exception naming its id, so a binding either has every field set or is not created.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.TextSwitchUtil;
import io.torvolio.utils.XCDropDownListView;

public final class ActChannelImportBinding implements ViewBinding {
    /**
     * Same object as swipeRefreshLayout; both are set from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSure;

    /**
     * Typed as XCDropDownListView from io.torvolio.utils, so the layout must declare that class
     * for this id. bind assigns the lookup result straight to this type.
     */
    @NonNull
    public final XCDropDownListView dropDownListView;

    @NonNull
    public final EditText edTokenHost;

    @NonNull
    public final EditText edTokenId;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final ImageView ivQrSel;

    @NonNull
    public final LinearLayout llScanInfo;

    @NonNull
    public final LinearLayout llTokenInfo;

    /**
     * Not a separate child: bind stores the root here, so this field and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout swipeRefreshLayout;

    /**
     * Typed as TextSwitchUtil from io.torvolio.utils; like dropDownListView, it is found by id and
     * cast on assignment.
     */
    @NonNull
    public final TextSwitchUtil textSwitch;

    @NonNull
    public final TextView tvAppreciation;

    @NonNull
    public final TextView tvAssetMore;

    @NonNull
    public final TextView tvChainRecord;

    @NonNull
    public final TextView tvChannelImport;

    @NonNull
    public final TextView tvCirculation;

    @NonNull
    public final TextView tvDeciml;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvIssueDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvTokenIntro;

    @NonNull
    public final TextView tvTokenKind;

    /**
     * Private; bind is the only caller and passes only non-null views, so every field is non-null
     * for the binding's lifetime.
     */
    private ActChannelImportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
                                    @NonNull XCDropDownListView dropDownListView, @NonNull EditText edTokenHost,
                                    @NonNull EditText edTokenId, @NonNull ImageView ivQr, @NonNull ImageView ivQrSel,
                                    @NonNull LinearLayout llScanInfo, @NonNull LinearLayout llTokenInfo,
                                    @NonNull LinearLayout swipeRefreshLayout, @NonNull TextSwitchUtil textSwitch,
                                    @NonNull TextView tvAppreciation, @NonNull TextView tvAssetMore,
                                    @NonNull TextView tvChainRecord, @NonNull TextView tvChannelImport,
                                    @NonNull TextView tvCirculation, @NonNull TextView tvDeciml, @NonNull TextView tvInfo,
                                    @NonNull TextView tvIssueDate, @NonNull TextView tvName, @NonNull TextView tvOrder,
                                    @NonNull TextView tvSet, @NonNull TextView tvTokenIntro,
                                    @NonNull TextView tvTokenKind) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.dropDownListView = dropDownListView;
        this.edTokenHost = edTokenHost;
        this.edTokenId = edTokenId;
        this.ivQr = ivQr;
        this.ivQrSel = ivQrSel;
        this.llScanInfo = llScanInfo;
        this.llTokenInfo = llTokenInfo;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textSwitch = textSwitch;
        this.tvAppreciation = tvAppreciation;
        this.tvAssetMore = tvAssetMore;
        this.tvChainRecord = tvChainRecord;
        this.tvChannelImport = tvChannelImport;
        this.tvCirculation = tvCirculation;
        this.tvDeciml = tvDeciml;
        this.tvInfo = tvInfo;
        this.tvIssueDate = tvIssueDate;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvSet = tvSet;
        this.tvTokenIntro = tvTokenIntro;
        this.tvTokenKind = tvTokenKind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with no parent. The root's layout attributes therefore
     * get no LayoutParams from the inflater, and the container it is later added to supplies them.
     */
    @NonNull
    public static ActChannelImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns the layout root, which bind needs.
     * Attaching is done with addView instead and requires a non-null parent when attachToParent is
     * true.
     */
    @NonNull
    public static ActChannelImportBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_channel_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActChannelImportBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId:
        {
            // Lookups follow field order and stop at the first miss: with btn_sure and
            // dropDownListView present but ed_token_host absent, id is left as R.id.ed_token_host
            // and no later view is searched.
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            // findChildViewById returns a generic View subtype, so a view with this id of another
            // class fails with a ClassCastException at this assignment rather than the
            // missing-view error.
            id = R.id.dropDownListView;
            XCDropDownListView dropDownListView = ViewBindings.findChildViewById(rootView, id);
            if (dropDownListView == null) {
                break missingId;
            }

            id = R.id.ed_token_host;
            EditText edTokenHost = ViewBindings.findChildViewById(rootView, id);
            if (edTokenHost == null) {
                break missingId;
            }

            id = R.id.ed_token_id;
            EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
            if (edTokenId == null) {
                break missingId;
            }

            id = R.id.iv_qr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.iv_qr_sel;
            ImageView ivQrSel = ViewBindings.findChildViewById(rootView, id);
            if (ivQrSel == null) {
                break missingId;
            }

            id = R.id.ll_scan_info;
            LinearLayout llScanInfo = ViewBindings.findChildViewById(rootView, id);
            if (llScanInfo == null) {
                break missingId;
            }

            id = R.id.ll_token_info;
            LinearLayout llTokenInfo = ViewBindings.findChildViewById(rootView, id);
            if (llTokenInfo == null) {
                break missingId;
            }

            // Needs no lookup or null check since rootView is the non-null argument, but the cast
            // runs here, mid-sequence. A root that is not a LinearLayout throws ClassCastException
            // before text_switch and the later ids are checked, even if one of them is missing.
            LinearLayout swipeRefreshLayout = (LinearLayout) rootView;

            // The same unchecked typing as for dropDownListView applies here: the view with this
            // id must be a TextSwitchUtil.
            id = R.id.text_switch;
            TextSwitchUtil textSwitch = ViewBindings.findChildViewById(rootView, id);
            if (textSwitch == null) {
                break missingId;
            }

            id = R.id.tv_appreciation;
            TextView tvAppreciation = ViewBindings.findChildViewById(rootView, id);
            if (tvAppreciation == null) {
                break missingId;
            }

            id = R.id.tv_asset_more;
            TextView tvAssetMore = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetMore == null) {
                break missingId;
            }

            id = R.id.tv_chain_record;
            TextView tvChainRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvChainRecord == null) {
                break missingId;
            }

            id = R.id.tv_channel_import;
            TextView tvChannelImport = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelImport == null) {
                break missingId;
            }

            id = R.id.tv_circulation;
            TextView tvCirculation = ViewBindings.findChildViewById(rootView, id);
            if (tvCirculation == null) {
                break missingId;
            }

            id = R.id.tv_deciml;
            TextView tvDeciml = ViewBindings.findChildViewById(rootView, id);
            if (tvDeciml == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_issue_date;
            TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvIssueDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tv_token_intro;
            TextView tvTokenIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenIntro == null) {
                break missingId;
            }

            id = R.id.tv_token_kind;
            TextView tvTokenKind = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenKind == null) {
                break missingId;
            }

            // The root was already cast to LinearLayout for swipeRefreshLayout, so this cast
            // cannot fail once execution gets here.
            return new ActChannelImportBinding((LinearLayout) rootView, btnSure, dropDownListView,
                    edTokenHost, edTokenId, ivQr, ivQrSel, llScanInfo, llTokenInfo,
                    swipeRefreshLayout, textSwitch, tvAppreciation, tvAssetMore, tvChainRecord,
                    tvChannelImport, tvCirculation, tvDeciml, tvInfo, tvIssueDate, tvName, tvOrder,
                    tvSet, tvTokenIntro, tvTokenKind);
        }
        // getResourceName maps the int back to its full package:type/entry name, so a missing
        // tv_order yields a message ending in id/tv_order.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null so that bind never hands back
        // a binding with unset views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
