/*
 * Connects NfcInfoActivity's fields and click handling to views found under a root view, and later
 * clears them. The constructor looks up each required view by id, casts it into the matching field
 * and, for the six clickable ids, attaches a DebouncingOnClickListener that forwards to
 * target.onClick. Those six views are also kept in fields so unbind can detach their listeners.
 * unbind nulls target first, so a second call throws IllegalStateException.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

public class NfcInfoActivity_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; null means the bindings are gone.
	 */
	private NfcInfoActivity target;

	/**
	 * Held only so unbind can remove the click listeners it attached to these views.
	 */
	private View view7f080568;
	private View view7f08026d;
	private View view7f080526;
	private View view7f0800ab;
	private View view7f080504;
	private View view7f080505;

	/**
	 * Uses the window's decor view as the root, so ids are searched across the whole activity
	 * window.
	 */
	public NfcInfoActivity_ViewBinding(NfcInfoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public NfcInfoActivity_ViewBinding(final NfcInfoActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is missing or the view has another type; the
		// quoted text names the field in that error.
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_id, "field 'tv_id' and method 'onClick'");
		target.tv_id = Utils.castView(view, R.id.tv_id, "field 'tv_id'", TextView.class);
		view7f080568 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'onClick'");
		target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", CircleImageView.class);
		view7f08026d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onClick'");
		target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
		view7f080526 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tabLayout_nft = Utils.findRequiredViewAsType(source, R.id.tablayout_nft, "field 'tabLayout_nft'", TabLayout.class);
		target.viewPager_nft = Utils.findRequiredViewAsType(source, R.id.viewpager_nft, "field 'viewPager_nft'", ViewPager.class);
		target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
		target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", TextView.class);
		view7f0800ab = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// tv_btn1 and tv_btn2 are looked up only to attach a listener; the activity keeps no field
		// for them.
		view = Utils.findRequiredView(source, R.id.tv_btn1, "method 'onClick'");
		view7f080504 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_btn2, "method 'onClick'");
		view7f080505 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		NfcInfoActivity target = this.target;
		// Guards against a double unbind, which would otherwise call setOnClickListener on nulled
		// fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_name = null;
		target.tv_id = null;
		target.iv_logo = null;
		target.tv_content = null;
		target.tabLayout_nft = null;
		target.viewPager_nft = null;
		target.tv_amount = null;
		target.btn_sure = null;

		// Detaching the listeners drops the reference from each view back to target.
		view7f080568.setOnClickListener(null);
		view7f080568 = null;
		view7f08026d.setOnClickListener(null);
		view7f08026d = null;
		view7f080526.setOnClickListener(null);
		view7f080526 = null;
		view7f0800ab.setOnClickListener(null);
		view7f0800ab = null;
		view7f080504.setOnClickListener(null);
		view7f080504 = null;
		view7f080505.setOnClickListener(null);
		view7f080505 = null;
	}
}
