package io.torvolio.view.activity.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Routes the clicks of ToolFragment's fourteen entries to its onClick. The fragment has no bound
 * fields, so unbind only detaches the listeners.
 */
public class ToolFragment_ViewBinding implements Unbinder {
  private ToolFragment target;

  private View tvBtn1View;

  private View tvBtn2View;

  private View tvBtn3View;

  private View tvDestroyView;

  private View tvIDOView;

  private View tvBtn4View;

  private View tvIssueView;

  private View tvBtn41View;

  private View tvBtn42View;

  private View tvNftSaleView;

  private View rlManageView;

  private View rlMallView;

  private View rlRegistrationView;

  private View rlCommentView;

  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the layout lacks the id or the view has
    // a different type.
    view = Utils.findRequiredView(source, R.id.tv_btn1, "method 'onClick'");
    tvBtn1View = view;
    // DebouncingOnClickListener drops a second click that comes before the main thread has run
    // once more, so a double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn2, "method 'onClick'");
    tvBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn3, "method 'onClick'");
    tvBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Destroy, "method 'onClick'");
    tvDestroyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_IDO, "method 'onClick'");
    tvIDOView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn4, "method 'onClick'");
    tvBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue, "method 'onClick'");
    tvIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn4_1, "method 'onClick'");
    tvBtn41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn4_2, "method 'onClick'");
    tvBtn42View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nft_sale, "method 'onClick'");
    tvNftSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Manage, "method 'onClick'");
    rlManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Mall, "method 'onClick'");
    rlMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Registration, "method 'onClick'");
    rlRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onClick'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToolFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners stops the views from holding the target after unbind.
    tvBtn1View.setOnClickListener(null);
    tvBtn1View = null;
    tvBtn2View.setOnClickListener(null);
    tvBtn2View = null;
    tvBtn3View.setOnClickListener(null);
    tvBtn3View = null;
    tvDestroyView.setOnClickListener(null);
    tvDestroyView = null;
    tvIDOView.setOnClickListener(null);
    tvIDOView = null;
    tvBtn4View.setOnClickListener(null);
    tvBtn4View = null;
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
    tvBtn41View.setOnClickListener(null);
    tvBtn41View = null;
    tvBtn42View.setOnClickListener(null);
    tvBtn42View = null;
    tvNftSaleView.setOnClickListener(null);
    tvNftSaleView = null;
    rlManageView.setOnClickListener(null);
    rlManageView = null;
    rlMallView.setOnClickListener(null);
    rlMallView = null;
    rlRegistrationView.setOnClickListener(null);
    rlRegistrationView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
  }
}
