/*
 * Binds ChatActivity's six view fields from a root view and forwards clicks on backTv and sendTv
 * to its onViewClicked through debouncing listeners. Those two views are kept in private fields so
 * unbind can detach their listeners, while nameTv, cRlv, sendEt and sendRl are only looked up.
 * After unbind clears the fields and the target, a second call throws.
 */
package com.obnolia.wb25sh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wb25sh.R;

public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields keep backTv and sendTv so unbind can remove their listeners.
   */
  private View view2131230760;

  private View view2131230974;

  @UiThread
  public ChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    view2131230760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    target.sendEt = Utils.findRequiredViewAsType(source, R.id.sendEt, "field 'sendEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    view2131230974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sendRl is bound here, before ChatActivity's initData shows or hides it.
    target.sendRl = Utils.findRequiredViewAsType(source, R.id.sendRl, "field 'sendRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTv = null;
    target.nameTv = null;
    target.cRlv = null;
    target.sendEt = null;
    target.sendTv = null;
    target.sendRl = null;

    // The listeners are removed before target is dropped, so the views no longer reach the
    // activity.
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230974.setOnClickListener(null);
    view2131230974 = null;

    this.target = null;
  }
}
