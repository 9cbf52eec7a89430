/*
 * Looks up four views in TokenDetailDialog's layout and assigns them to the dialog's fields: a
 * SwitchCompat, its TextView label, a LinearLayout container and a text view. unbind sets the four
 * fields back to null. No click listeners are wired, so unbind has only the fields to clear, and a
 * second call throws IllegalStateException.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class TokenDetailDialog_ViewBinding implements Unbinder {
  private TokenDetailDialog target;

  public TokenDetailDialog_ViewBinding(TokenDetailDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TokenDetailDialog_ViewBinding(TokenDetailDialog target, View source) {
    this.target = target;

    // This throws if the switchButton id is missing from the layout or the view is not a
    // SwitchCompat.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchCompat.class);
    target.switchText = Utils.findRequiredViewAsType(source, R.id.switchText, "field 'switchText'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.tv_group_key = Utils.findRequiredViewAsType(source, R.id.tv_group_key, "field 'tv_group_key'", TextView.class);
  }

  @Override
  public void unbind() {
    TokenDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.switchText = null;
    target.ll_view = null;
    target.tv_group_key = null;
  }
}
