/*
 * The constructor stores the target and finds phoneEt and loginTv. It fails if either id is
 * missing or if phoneEt is not an EditText. It keeps loginTv so that unbind can detach its
 * listener. unbind nulls everything and throws if it is run twice.
 */
package com.obnolia.wb25sh.verificationCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wb25sh.R;

/**
 * Binds the sign-in screen's phone field and routes loginTv clicks to onViewClicked.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View viewLoginTv;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginTv, "method 'onViewClicked'");
    viewLoginTv = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneEt = null;

    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;

    this.target = null;
  }
}
