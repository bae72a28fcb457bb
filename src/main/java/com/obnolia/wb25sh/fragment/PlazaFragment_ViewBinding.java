/*
 * Binds the fragment's title TextView and RecyclerView by id; both are required and type-checked,
 * so a missing view or wrong class fails at bind time. unbind nulls both fields and then the
 * target.
 */
package com.obnolia.wb25sh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.wb25sh.R;

public class PlazaFragment_ViewBinding<T extends PlazaFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PlazaFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dRlv = Utils.findRequiredViewAsType(source, R.id.dRlv, "field 'dRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling the target first is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.dRlv = null;

    this.target = null;
  }
}
