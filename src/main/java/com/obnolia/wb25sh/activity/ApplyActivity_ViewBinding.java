/*
 * Binds ApplyActivity's five view fields from a root view and sends clicks on backTv, applyTv and
 * photo to its onViewClicked through debouncing listeners. Those three views are also kept in
 * private fields so unbind can detach their listeners. imgIv and contentEt are only looked up.
 * unbind clears all five fields and the target, and it throws if it runs a second time.
 */
package com.obnolia.wb25sh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wb25sh.R;

public class ApplyActivity_ViewBinding<T extends ApplyActivity> implements Unbinder {
  protected T target;

  /**
   * The three View fields keep backTv, applyTv and photo, in that order, so their listeners can be
   * removed in unbind.
   */
  private View view2131230760;

  private View view2131230757;

  private View view2131230932;

  @UiThread
  public ApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is reported in the exception thrown when this id is missing or the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    view2131230760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyTv, "field 'applyTv' and method 'onViewClicked'");
    target.applyTv = Utils.castView(view, R.id.applyTv, "field 'applyTv'", TextView.class);
    view2131230757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onViewClicked'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", TextView.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTv = null;
    target.applyTv = null;
    target.imgIv = null;
    target.photo = null;
    target.contentEt = null;

    // Detaching the listeners drops the reference to target that each one captured.
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230757.setOnClickListener(null);
    view2131230757 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;

    this.target = null;
  }
}
