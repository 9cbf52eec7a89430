package io.torvolio.view.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Binds the fragment's view fields; unbind() clears them.
 */
public class MsgContentFragment_ViewBinding implements Unbinder {
  private MsgContentFragment target;

  public MsgContentFragment_ViewBinding(final MsgContentFragment target, View source) {
    this.target = target;

    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_content = null;
  }
}
