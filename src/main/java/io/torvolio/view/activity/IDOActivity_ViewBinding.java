/*
 * Binds IDOActivity's views from a source view. Eight fields are looked up by id and cast, and
 * seven views get click listeners that all forward to IDOActivity.onClick. Four views are both a
 * field and a click target, while tv_issue, tv_participation and img_back are bound only for
 * clicks. Each click view is also kept in a private field so unbind can remove its listener.
 * unbind nulls the activity's fields, then detaches all seven listeners, and may be called only
 * once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class IDOActivity_ViewBinding implements Unbinder {
  private IDOActivity target;

  /**
   * These private fields hold the click views in binding order, so unbind can still reach them
   * after the activity's fields are cleared.
   */
  private View view2131232135;

  private View view2131232103;

  private View view2131232020;

  private View view2131232189;

  private View view2131232114;

  private View view2131232191;

  private View view2131231222;

  public IDOActivity_ViewBinding(IDOActivity target) {
    // When no source is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public IDOActivity_ViewBinding(final IDOActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown if no view with
    // this id is found.
    view = Utils.findRequiredView(source, R.id.tv_me_attention_list, "field 'mTv_me_attention_list' and method 'onClick'");
    target.mTv_me_attention_list = Utils.castView(view, R.id.tv_me_attention_list, "field 'mTv_me_attention_list'", TextView.class);
    view2131232135 = view;
    // DebouncingOnClickListener drops any other debounced click until the main thread has handled
    // this one, then passes the view to onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_list, "field 'mTv_hot_list' and method 'onClick'");
    target.mTv_hot_list = Utils.castView(view, R.id.tv_hot_list, "field 'mTv_hot_list'", TextView.class);
    view2131232103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_casting, "field 'mtv_casting' and method 'onClick'");
    target.mtv_casting = Utils.castView(view, R.id.tv_casting, "field 'mtv_casting'", TextView.class);
    view2131232020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'mtv_over' and method 'onClick'");
    target.mtv_over = Utils.castView(view, R.id.tv_over, "field 'mtv_over'", TextView.class);
    view2131232189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four are plain lookups with a type check: a view of another type throws instead of
    // being assigned.
    target.mRecyclerTaprDetail = Utils.findRequiredViewAsType(source, R.id.recycler_tapr_detail, "field 'mRecyclerTaprDetail'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
    // This is a click-only view: no activity field is set, only the listener and the private
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_issue, "method 'onClick'");
    view2131232114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_participation, "method 'onClick'");
    view2131232191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IDOActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners capture the activity, so both the fields and the listeners are cleared to stop
    // the views keeping the activity reachable.
    target.mTv_me_attention_list = null;
    target.mTv_hot_list = null;
    target.mtv_casting = null;
    target.mtv_over = null;
    target.mRecyclerTaprDetail = null;
    target.swipeRefreshLayout = null;
    target.img_empty = null;
    target.textView = null;

    // Each stored click view loses its listener, and then its reference is dropped.
    view2131232135.setOnClickListener(null);
    view2131232135 = null;
    view2131232103.setOnClickListener(null);
    view2131232103 = null;
    view2131232020.setOnClickListener(null);
    view2131232020 = null;
    view2131232189.setOnClickListener(null);
    view2131232189 = null;
    view2131232114.setOnClickListener(null);
    view2131232114 = null;
    view2131232191.setOnClickListener(null);
    view2131232191 = null;
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
  }
}
