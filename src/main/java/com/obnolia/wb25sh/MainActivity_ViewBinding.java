/*
 * Connects a MainActivity's view fields to views under a given root and sends clicks on its four
 * rows to target.onViewClicked. The constructor looks up each required view and writes it into the
 * target's fields. It also keeps the four clickable rows in private fields so unbind can later
 * detach their listeners. Calling unbind clears every target field, removes those listeners and
 * drops the target, and a second unbind then throws.
 */
package com.obnolia.wb25sh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * The four View fields here keep the clickable rows matchLl, classroomLl, messageLl and myLl, in
   * that order, so unbind can remove the listener set on each.
   */
  private View view2131230883;

  private View view2131230785;

  private View view2131230889;

  private View view2131230897;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted description is used in that error, so a layout mismatch shows up at bind time.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.mFl, "field 'mFl'", FrameLayout.class);
    target.matchIconTv = Utils.findRequiredViewAsType(source, R.id.matchIconTv, "field 'matchIconTv'", TextView.class);
    target.matchTv = Utils.findRequiredViewAsType(source, R.id.matchTv, "field 'matchTv'", TextView.class);
    // The row is fetched as a plain View first, so the same reference can be cast into the field
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.matchLl, "field 'matchLl' and method 'onViewClicked'");
    target.matchLl = Utils.castView(view, R.id.matchLl, "field 'matchLl'", LinearLayout.class);
    view2131230883 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession; all four rows
    // forward the clicked view to the same target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classroomIconTv = Utils.findRequiredViewAsType(source, R.id.classroomIconTv, "field 'classroomIconTv'", TextView.class);
    target.classroomTv = Utils.findRequiredViewAsType(source, R.id.classroomTv, "field 'classroomTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classroomLl, "field 'classroomLl' and method 'onViewClicked'");
    target.classroomLl = Utils.castView(view, R.id.classroomLl, "field 'classroomLl'", LinearLayout.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageIconTv = Utils.findRequiredViewAsType(source, R.id.messageIconTv, "field 'messageIconTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.messageLl, "field 'messageLl' and method 'onViewClicked'");
    target.messageLl = Utils.castView(view, R.id.messageLl, "field 'messageLl'", LinearLayout.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myIconTv = Utils.findRequiredViewAsType(source, R.id.myIconTv, "field 'myIconTv'", TextView.class);
    target.myTv = Utils.findRequiredViewAsType(source, R.id.myTv, "field 'myTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myLl, "field 'myLl' and method 'onViewClicked'");
    target.myLl = Utils.castView(view, R.id.myLl, "field 'myLl'", LinearLayout.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since by then the fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from referencing views after its layout is torn down.
    target.mFl = null;
    target.matchIconTv = null;
    target.matchTv = null;
    target.matchLl = null;
    target.classroomIconTv = null;
    target.classroomTv = null;
    target.classroomLl = null;
    target.messageIconTv = null;
    target.messageTv = null;
    target.messageLl = null;
    target.myIconTv = null;
    target.myTv = null;
    target.myLl = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // keeping the activity reachable.
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
