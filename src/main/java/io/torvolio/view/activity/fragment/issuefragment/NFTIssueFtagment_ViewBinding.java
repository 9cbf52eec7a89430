/*
 * Binds an NFTIssueFtagment to its layout: the constructor finds each required view by id, casts
 * it into the fragment's fields and routes clicks from eleven views to the fragment's onClick
 * through debouncing listeners. The clickable views are also kept in this object so that unbind,
 * called once after construction, can null the fragment's fields and remove every listener.
 */
package io.torvolio.view.activity.fragment.issuefragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.NftDownListViewUtil;

/**
 * One instance pairs one fragment with one inflated hierarchy; rebinding a new layout needs a new
 * instance.
 */
public class NFTIssueFtagment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and the null then makes a repeated unbind throw.
     */
    private NFTIssueFtagment target;

    /**
     * One field per clickable view, kept only so unbind can remove the listener; the fragment
     * never reads them.
     */
    private View view2131231737;
    private View view2131231695;
    private View view2131231696;
    private View view2131231697;
    private View view2131231698;
    private View view2131231908;
    private View view2131230949;
    private View view2131231869;
    private View view2131231711;
    private View view2131231854;
    private View viewofQR;

    /**
     * Any missing or mistyped view throws at that point, which leaves later fields unset and later
     * listeners unattached.
     */
    public NFTIssueFtagment_ViewBinding(final NFTIssueFtagment target, View source) {
        this.target = target;

        View view;
        target.ed_token_num = Utils.findRequiredViewAsType(source, R.id.ed_token_num, "field 'ed_token_num'", EditText.class);
        target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", EditText.class);
        // img_up_logo is the only view here that is both a fragment field and a click source.
        view = Utils.findRequiredView(source, R.id.img_up_logo, "field 'img_up_logo' and method 'onClick'");
        target.img_up_logo = Utils.castView(view, R.id.img_up_logo, "field 'img_up_logo'", ImageView.class);
        view2131231737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_hide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
        target.tv_notion = Utils.findRequiredViewAsType(source, R.id.tv_notion, "field 'tv_notion'", TextView.class);
        target.create_token_introduce = Utils.findRequiredViewAsType(source, R.id.create_token_introduce, "field 'create_token_introduce'", EditText.class);
        target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
        target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
        target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
        target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
        target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
        target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
        target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
        target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
        target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
        target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
        target.tv_plantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tv_plantime'", TextView.class);
        target.ll_nft_name = Utils.findRequiredViewAsType(source, R.id.ll_nft_name, "field 'll_nft_name'", LinearLayout.class);
        // The field tv_nft_name is filled from the id tv_NFT_name, so renaming either the field or
        // the layout id must keep this pairing.
        target.tv_nft_name = Utils.findRequiredViewAsType(source, R.id.tv_NFT_name, "field 'tv_nft_name'", TextView.class);
        target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
        target.ll_gathrer = Utils.findRequiredViewAsType(source, R.id.ll_gathrer, "field 'll_gathrer'", LinearLayout.class);
        // The layout must hold an NftDownListViewUtil (or subclass) at dropDownListView, or the
        // cast throws.
        target.mdropDownListView = Utils.findRequiredViewAsType(source, R.id.dropDownListView, "field 'mdropDownListView'", NftDownListViewUtil.class);
        // From here on, views are bound only for clicks, so each one is referenced only through
        // this object's fields.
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
        // The gas option rows here are only click sources; the fragment gets their icons
        // (iv_setGas_1 to 4) as fields but not the rows themselves.
        view = Utils.findRequiredView(source, R.id.ll_setGas_1, "method 'onClick'");
        view2131231695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setGas_2, "method 'onClick'");
        view2131231696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setGas_3, "method 'onClick'");
        view2131231697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setGas_4, "method 'onClick'");
        view2131231698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonofQR, "method 'onClick'");
        viewofQR = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // As with the other listeners, p0 is the tapped view, and the fragment's shared
            // onClick has to tell buttonofQR apart from the other ten.
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for the clearing below after the instance
        // field is nulled.
        NFTIssueFtagment target = this.target;
        // Guards against a second unbind, which would otherwise clear fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields read as null until a new binding fills them.
        target.ed_token_num = null;
        target.tv_token_reserved = null;
        target.img_up_logo = null;
        target.ll_hide = null;
        target.tv_notion = null;
        target.create_token_introduce = null;
        target.ll_free_set = null;
        target.iv_setGas_1 = null;
        target.iv_setGas_2 = null;
        target.iv_setGas_3 = null;
        target.iv_setGas_4 = null;
        target.ll_inputFree = null;
        target.tv_slow_free = null;
        target.tv_recommend_free = null;
        target.tv_quick_free = null;
        target.et_inputFree = null;
        target.tv_plantime = null;
        target.ll_nft_name = null;
        target.tv_nft_name = null;
        target.tv_dollar = null;
        target.ll_gathrer = null;
        target.mdropDownListView = null;

        // Removing the listeners breaks the link from each view back to the fragment captured by
        // the anonymous listeners; no null checks are needed because a finished constructor set
        // every field.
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
