/*
 * Connects PledgeInfoActivity to its layout: the constructor looks up each annotated field by id
 * under a root view and assigns it, then attaches click listeners for the six clickable ids, each
 * forwarding to target.onClick. unbind reverses both steps, clearing the fields and listeners so
 * the views no longer reach the activity, and may run only once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class PledgeInfoActivity_ViewBinding implements Unbinder {
	private PledgeInfoActivity target;

	/**
	 * References kept only so unbind can remove the listeners; redemption, profit, deposit and
	 * rerun have no field on the activity.
	 */
	private View viewImgBack;

	private View viewBtnWithdraw;

	private View viewTvRedemption;

	private View viewBtnProfit;

	private View viewTvDeposit;

	private View viewTvRerun;

	public PledgeInfoActivity_ViewBinding(PledgeInfoActivity target) {
		// With no root given, lookups search the window's decor view, so the layout must already
		// be set.
		this(target, target.getWindow().getDecorView());
	}

	public PledgeInfoActivity_ViewBinding(final PledgeInfoActivity target, View source) {
		this.target = target;

		View view;
		// The string describes the target for the error message ButterKnife raises when the id is
		// missing or the view has another type.
		target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
		target.tv_data_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_data_empty'", TextView.class);
		target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
		view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
		target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
		viewImgBack = view;
		// The debouncing listener ignores further clicks until the main thread re-enables it, so a
		// quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
		target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
		viewBtnWithdraw = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tv_save_num = Utils.findRequiredViewAsType(source, R.id.tv_save_num, "field 'tv_save_num'", TextView.class);
		target.tv_redemption_num = Utils.findRequiredViewAsType(source, R.id.tv_redemption_num, "field 'tv_redemption_num'", TextView.class);
		// Click-only binding: the view is found but not stored on the activity.
		view = Utils.findRequiredView(source, R.id.tv_redemption, "method 'onClick'");
		viewTvRedemption = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_profit, "method 'onClick'");
		viewBtnProfit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_deposit, "method 'onClick'");
		viewTvDeposit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_rerun, "method 'onClick'");
		viewTvRerun = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		PledgeInfoActivity target = this.target;
		// A second call throws, because target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler_datail = null;
		target.mRefreshLayout = null;
		target.tv_data_empty = null;
		target.tv_right = null;
		target.img_back = null;
		target.tv_title = null;
		target.btnWithdraw = null;
		target.tv_save_num = null;
		target.tv_redemption_num = null;

		// Removing each listener drops the link from the view back to the activity.
		viewImgBack.setOnClickListener(null);
		viewImgBack = null;
		viewBtnWithdraw.setOnClickListener(null);
		viewBtnWithdraw = null;
		viewTvRedemption.setOnClickListener(null);
		viewTvRedemption = null;
		viewBtnProfit.setOnClickListener(null);
		viewBtnProfit = null;
		viewTvDeposit.setOnClickListener(null);
		viewTvDeposit = null;
		viewTvRerun.setOnClickListener(null);
		viewTvRerun = null;
	}
}
