/*
 * Binds RegisterActivity's eight view fields from the source view. It attaches a debouncing click
 * listener to each of cameraRl, boyTv, girlTv and finishTv, and each listener passes the tapped
 * view to onViewClicked, which switches on its id. The three text inputs and headCiv are bound
 * without listeners. unbind clears every field, detaches the four listeners and drops the target,
 * and calling it twice throws.
 */
package com.obnolia.wb25sh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wb25sh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views so unbind can remove each listener it attached.
   */
  private View view2131230775;

  private View view2131230768;

  private View view2131230838;

  private View view2131230830;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a required view, with the description naming both the field and the click
    // method it feeds.
    view = Utils.findRequiredView(source, R.id.cameraRl, "field 'cameraRl' and method 'onViewClicked'");
    target.cameraRl = Utils.castView(view, R.id.cameraRl, "field 'cameraRl'", RelativeLayout.class);
    view2131230775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the single onViewClicked can tell the four controls
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nickEt, "field 'nickEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.boyTv, "field 'boyTv' and method 'onViewClicked'");
    target.boyTv = Utils.castView(view, R.id.boyTv, "field 'boyTv'", TextView.class);
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.girlTv, "field 'girlTv' and method 'onViewClicked'");
    target.girlTv = Utils.castView(view, R.id.girlTv, "field 'girlTv'", TextView.class);
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ageEt = Utils.findRequiredViewAsType(source, R.id.ageEt, "field 'ageEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finishTv, "field 'finishTv' and method 'onViewClicked'");
    target.finishTv = Utils.castView(view, R.id.finishTv, "field 'finishTv'", TextView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.headCiv, "field 'headCiv'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cameraRl = null;
    target.nickEt = null;
    target.boyTv = null;
    target.girlTv = null;
    target.ageEt = null;
    target.addressEt = null;
    target.finishTv = null;
    target.headCiv = null;

    // Removing the listeners drops their references to the target, so the views no longer call
    // into it after unbind.
    view2131230775.setOnClickListener(null);
    view2131230775 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;

    this.target = null;
  }
}
