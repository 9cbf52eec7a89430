package io.torvolio.view.activity.fragment.channel.channel_invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Binds the fragment's view fields and routes every listed click to target.onClick. unbind()
 * reverses all of it.
 */
public class LinghtningAddresFragment_ViewBinding implements Unbinder {
  private LinghtningAddresFragment target;

  private View tvSelSubmitView;

  public LinghtningAddresFragment_ViewBinding(final LinghtningAddresFragment target, View source) {
    this.target = target;

    target.rl_ed_input = Utils.findRequiredViewAsType(source, R.id.rl_ed_input, "field 'rl_ed_input'", RelativeLayout.class);
    target.mEd_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'mEd_address'", EditText.class);
    target.mTv_address_endstr = Utils.findRequiredViewAsType(source, R.id.tv_address_endstr, "field 'mTv_address_endstr'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sel_submit, "field 'mTv_sel_submit' and method 'onClick'");
    target.mTv_sel_submit = Utils.castView(view, R.id.tv_sel_submit, "field 'mTv_sel_submit'", TextView.class);
    tvSelSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LinghtningAddresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_ed_input = null;
    target.mEd_address = null;
    target.mTv_address_endstr = null;
    target.mTv_sel_submit = null;

    tvSelSubmitView.setOnClickListener(null);
    tvSelSubmitView = null;
  }
}
