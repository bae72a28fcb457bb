/*
 * Binds PlazaActivity's titleTv, issueTv and pRlv from the source view, and routes clicks on
 * issueTv through a debouncing listener to onViewClicked. unbind clears the fields, the listener
 * and the target, and a second call throws.
 */
package com.obnolia.wb25sh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wb25sh.R;

public class PlazaActivity_ViewBinding<T extends PlazaActivity> implements Unbinder {
  protected T target;

  /**
   * Holds issueTv so unbind can remove the click listener it attached.
   */
  private View view2131230861;

  @UiThread
  public PlazaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pRlv = Utils.findRequiredViewAsType(source, R.id.pRlv, "field 'pRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.issueTv = null;
    target.pRlv = null;

    view2131230861.setOnClickListener(null);
    view2131230861 = null;

    this.target = null;
  }
}
