/*
 * Binds R.layout.driving_activity_text, exposing three TextViews found under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which looks up iv_back, tv and tv_title in that
 * order. It throws a NullPointerException naming the first missing one, so any returned instance
 * has all fields non-null.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvivex.module_driving_test.R;

public final class DrivingActivityTextBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView ivBack;
  public final TextView tv;
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, after every lookup has succeeded.
   */
  private DrivingActivityTextBinding(LinearLayout rootView, TextView ivBack, TextView tv, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingActivityTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingActivityTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.driving_activity_text, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A descendant found under one of these IDs but not a TextView fails with ClassCastException,
   * not with the missing-ID message.
   */
  public static DrivingActivityTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) break missingId;
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      return new DrivingActivityTextBinding((LinearLayout) rootView, ivBack, tv, tvTitle);
    }
    // id names the failed lookup because it is assigned before each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
