/*
 * Connects a GeneralIssueFragment to the views of its inflated layout and later releases them. The
 * constructor looks up every view the fragment uses by resource id, casts each to its declared
 * widget type and stores it in the fragment's fields. It also gives eleven clickable views a
 * debouncing listener that forwards every click to the fragment's single onClick. The same eleven
 * views are kept in this object's fields so that unbind can remove their listeners. unbind may run
 * only once, after construction, and it clears both the fragment's view fields and the listeners.
 */
package io.torvolio.view.activity.fragment.issuefragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Each instance serves one fragment and one view hierarchy, so a new layout needs a new instance.
 */
public class GeneralIssueFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; the null written there marks the bindings as cleared, which
     * blocks a second unbind.
     */
    private GeneralIssueFragment target;

    /**
     * Each View field below keeps one clickable view only so unbind can detach its listener; the
     * fragment does not see these fields.
     */
    private View view2131231855;
    private View view2131231737;
    private View view2131231908;
    private View view2131230949;
    private View view2131231869;
    /**
     * Holds the buttonofQR view for the same reason as the numbered fields, and is cleared the
     * same way in unbind.
     */
    private View viewofQR;
    private View view2131231711;
    private View view2131231695;
    private View view2131231696;
    private View view2131231697;
    private View view2131231698;
    private View view2131231854;

    /**
     * Lookups run top to bottom, and the first view that is missing or of the wrong type throws,
     * so later fields stay unset and no later listener is attached.
     */
    public GeneralIssueFragment_ViewBinding(final GeneralIssueFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view by id and casts it; the quoted text names the
        // field in the exception raised when the view is missing or mistyped.
        target.ed_token_id = Utils.findRequiredViewAsType(source, R.id.ed_token_id, "field 'ed_token_id'", TextView.class);
        target.tv_token_name = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tv_token_name'", TextView.class);
        target.ed_token_num = Utils.findRequiredViewAsType(source, R.id.ed_token_num, "field 'ed_token_num'", EditText.class);
        // tv_token_reserved and tv_token_mint are cast to EditText, so the layout must supply
        // EditText (or a subclass) at those ids despite the tv prefix.
        target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", EditText.class);
        target.tv_token_mint = Utils.findRequiredViewAsType(source, R.id.tv_token_mint, "field 'tv_token_mint'", EditText.class);
        target.tv_StartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'tv_StartTime'", TextView.class);
        target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
        target.tv_absenteeism = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism, "field 'tv_absenteeism'", TextView.class);
        target.cb_time1 = Utils.findRequiredViewAsType(source, R.id.cb_time1, "field 'cb_time1'", CheckBox.class);
        target.cb_time2 = Utils.findRequiredViewAsType(source, R.id.cb_time2, "field 'cb_time2'", CheckBox.class);
        target.ll_time_view = Utils.findRequiredViewAsType(source, R.id.ll_time_view, "field 'll_time_view'", LinearLayout.class);
        // This view is both a fragment field and a click source, so it is found once, cast for the
        // field, then kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.img_up_logo, "field 'img_up_logo' and method 'onClick'");
        target.img_up_logo = Utils.castView(view, R.id.img_up_logo, "field 'img_up_logo'", ImageView.class);
        // Kept here because unbind needs this view to remove the listener, and the fragment field
        // is nulled first.
        view2131231737 = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound view calls the same onClick with itself as p0, so the fragment must
                // branch on the view (for example its id) to know which control was tapped.
                target.onClick(p0);
            }
        });
        target.ed_day = Utils.findRequiredViewAsType(source, R.id.ed_day, "field 'ed_day'", EditText.class);
        target.ed_hour = Utils.findRequiredViewAsType(source, R.id.ed_hour, "field 'ed_hour'", EditText.class);
        target.ed_minute = Utils.findRequiredViewAsType(source, R.id.ed_minute, "field 'ed_minute'", EditText.class);
        target.ed_second = Utils.findRequiredViewAsType(source, R.id.ed_second, "field 'ed_second'", EditText.class);
        target.ll_hide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
        target.tv_notion = Utils.findRequiredViewAsType(source, R.id.tv_notion, "field 'tv_notion'", TextView.class);
        target.tv_gas = Utils.findRequiredViewAsType(source, R.id.tv_gas, "field 'tv_gas'", TextView.class);
        target.create_token_introduce = Utils.findRequiredViewAsType(source, R.id.create_token_introduce, "field 'create_token_introduce'", EditText.class);
        target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
        target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
        target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
        target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
        target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
        // The four gas option rows each become a fragment field and a click source, in the same
        // way as img_up_logo.
        view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
        target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
        view2131231695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setGas_2, "field 'll_setGas_2' and method 'onClick'");
        target.ll_setGas_2 = Utils.castView(view, R.id.ll_setGas_2, "field 'll_setGas_2'", LinearLayout.class);
        view2131231696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setGas_3, "field 'll_setGas_3' and method 'onClick'");
        target.ll_setGas_3 = Utils.castView(view, R.id.ll_setGas_3, "field 'll_setGas_3'", LinearLayout.class);
        view2131231697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setGas_4, "field 'll_setGas_4' and method 'onClick'");
        // Unlike the first three rows, ll_setGas_4 must be a RelativeLayout in the layout, or
        // castView throws.
        target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
        view2131231698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining plain fields (no click handling) follow; sp_NftName must be a Spinner and
        // rl_view_gas a RelativeLayout.
        target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
        target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
        target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
        target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
        target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
        target.tv_plantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tv_plantime'", TextView.class);
        target.ll_tap = Utils.findRequiredViewAsType(source, R.id.ll_tap, "field 'll_tap'", LinearLayout.class);
        target.ll_nft = Utils.findRequiredViewAsType(source, R.id.ll_nft, "field 'll_nft'", LinearLayout.class);
        target.ed_nft_num = Utils.findRequiredViewAsType(source, R.id.ed_nft_num, "field 'ed_nft_num'", EditText.class);
        target.ed_nft_name = Utils.findRequiredViewAsType(source, R.id.ed_nft_name, "field 'ed_nft_name'", EditText.class);
        target.ll_nft_name = Utils.findRequiredViewAsType(source, R.id.ll_nft_name, "field 'll_nft_name'", LinearLayout.class);
        target.sp_NftName = Utils.findRequiredViewAsType(source, R.id.sp_NftName, "field 'sp_NftName'", Spinner.class);
        target.tv_nft_name = Utils.findRequiredViewAsType(source, R.id.tv_nft_name, "field 'tv_nft_name'", TextView.class);
        target.ll_isAdd = Utils.findRequiredViewAsType(source, R.id.ll_isAdd, "field 'll_isAdd'", LinearLayout.class);
        target.cb_ok = Utils.findRequiredViewAsType(source, R.id.cb_ok, "field 'cb_ok'", CheckBox.class);
        target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
        target.ll_gathrer = Utils.findRequiredViewAsType(source, R.id.ll_gathrer, "field 'll_gathrer'", LinearLayout.class);
        target.ed_decimalDisplay = Utils.findRequiredViewAsType(source, R.id.ed_decimalDisplay, "field 'ed_decimalDisplay'", EditText.class);
        target.tv_show_amount = Utils.findRequiredViewAsType(source, R.id.tv_show_amount, "field 'tv_show_amount'", TextView.class);
        target.rl_view_gas = Utils.findRequiredViewAsType(source, R.id.rl_view_gas, "field 'rl_view_gas'", RelativeLayout.class);
        // From here on, views are bound only for clicks: the fragment has no field for them, so
        // this object's field is the only reference kept.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view2131231908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_startTime, "method 'onClick'");
        view2131230949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_endTime, "method 'onClick'");
        view2131231869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view2131231711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        view2131231854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // buttonofQR is bound last, so a missing QR button fails only after every other binding
        // has succeeded.
        view = Utils.findRequiredView(source, R.id.buttonofQR, "method 'onClick'");
        viewofQR = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first because the instance field is cleared before the
        // fragment's fields are nulled.
        GeneralIssueFragment target = this.target;
        // A second call to unbind throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to views of a hierarchy it no longer
        // shows; fragment code that reads them after this gets null.
        target.ed_token_id = null;
        target.tv_token_name = null;
        target.ed_token_num = null;
        target.tv_token_reserved = null;
        target.tv_token_mint = null;
        target.tv_StartTime = null;
        target.tv_endTime = null;
        target.tv_absenteeism = null;
        target.cb_time1 = null;
        target.cb_time2 = null;
        target.ll_time_view = null;
        target.img_up_logo = null;
        target.ed_day = null;
        target.ed_hour = null;
        target.ed_minute = null;
        target.ed_second = null;
        target.ll_hide = null;
        target.tv_notion = null;
        target.tv_gas = null;
        target.create_token_introduce = null;
        target.ll_free_set = null;
        target.iv_setGas_1 = null;
        target.iv_setGas_2 = null;
        target.iv_setGas_3 = null;
        target.iv_setGas_4 = null;
        target.ll_setGas_1 = null;
        target.ll_setGas_2 = null;
        target.ll_setGas_3 = null;
        target.ll_setGas_4 = null;
        target.ll_inputFree = null;
        target.tv_slow_free = null;
        target.tv_recommend_free = null;
        target.tv_quick_free = null;
        target.et_inputFree = null;
        target.tv_plantime = null;
        target.ll_tap = null;
        target.ll_nft = null;
        target.ed_nft_num = null;
        target.ed_nft_name = null;
        target.ll_nft_name = null;
        target.sp_NftName = null;
        target.tv_nft_name = null;
        target.ll_isAdd = null;
        target.cb_ok = null;
        target.tv_dollar = null;
        target.ll_gathrer = null;
        target.ed_decimalDisplay = null;
        target.tv_show_amount = null;
        target.rl_view_gas = null;

        // Each listener captures the fragment, so removing it stops a view from keeping the
        // fragment reachable. All eleven fields are non-null here because the constructor either
        // set them or threw before the object existed.
        view2131231737.setOnClickListener(null);
        view2131231737 = null;
        view2131231695.setOnClickListener(null);
        view2131231695 = null;
        view2131231696.setOnClickListener(null);
        view2131231696 = null;
        view2131231697.setOnClickListener(null);
        view2131231697 = null;
        view2131231698.setOnClickListener(null);
        view2131231698 = null;
        view2131231908.setOnClickListener(null);
        view2131231908 = null;
        view2131230949.setOnClickListener(null);
        view2131230949 = null;
        view2131231869.setOnClickListener(null);
        view2131231869 = null;
        view2131231711.setOnClickListener(null);
        view2131231711 = null;
        view2131231854.setOnClickListener(null);
        view2131231854 = null;
        viewofQR.setOnClickListener(null);
        viewofQR = null;
    }
}
