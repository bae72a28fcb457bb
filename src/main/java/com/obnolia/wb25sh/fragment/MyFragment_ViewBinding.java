/*
 * Wires MyFragment's ten view fields to views found by id in the inflated layout, and routes
 * clicks on quitRl and hobbyRl to onViewClicked. The two clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind nulls every field and works only once.
 */
package com.obnolia.wb25sh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wb25sh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the quitRl view so unbind can remove its click listener.
   */
  private View view2131230938;

  /**
   * Holds the hobbyRl view so unbind can remove its click listener.
   */
  private View view2131230846;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.genderTv, "field 'genderTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.genderLl = Utils.findRequiredViewAsType(source, R.id.genderLl, "field 'genderLl'", LinearLayout.class);
    target.hobbyTv = Utils.findRequiredViewAsType(source, R.id.hobbyTv, "field 'hobbyTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    // findRequiredView and castView are split here because the plain View is also needed to store
    // it and attach the listener.
    view = Utils.findRequiredView(source, R.id.quitRl, "field 'quitRl' and method 'onViewClicked'");
    target.quitRl = Utils.castView(view, R.id.quitRl, "field 'quitRl'", RelativeLayout.class);
    view2131230938 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not open the
    // register screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.headCiv, "field 'headCiv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.hobbyRl, "field 'hobbyRl' and method 'onViewClicked'");
    target.hobbyRl = Utils.castView(view, R.id.hobbyRl, "field 'hobbyRl'", RelativeLayout.class);
    view2131230846 = view;
    // The hobby row gets the same debounced forwarding, so a double tap does not open two edit
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.mLl, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.genderTv = null;
    target.ageTv = null;
    target.genderLl = null;
    target.hobbyTv = null;
    target.versionTv = null;
    target.quitRl = null;
    target.headCiv = null;
    target.hobbyRl = null;
    target.mLl = null;

    // Clearing the listeners stops the two views from referring to the fragment after unbinding.
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;

    this.target = null;
  }
}
