/*
 * Holds typed references to the children of the driving_item_option layout: a LinearLayout root
 * with one ImageView (iv_result) and one TextView (tv_option). Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id and only then constructs the
 * binding, so every instance holds non-null views.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvivex.module_driving_test.R;

public final class DrivingItemOptionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivResult;
  public final TextView tvOption;

  private DrivingItemOptionBinding(LinearLayout rootView, ImageView ivResult, TextView tvOption) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvOption = tvOption;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingItemOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater still applies the parent's layout params
   * without attaching. The root is then added by hand only when attachToParent is true, which
   * needs a non-null parent.
   */
  public static DrivingItemOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.driving_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrivingItemOptionBinding bind(View rootView) {
    int id;
    // A missing child breaks out with id still set to its resource id, so the exception names that
    // exact view.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) break missingId;
      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) break missingId;
      return new DrivingItemOptionBinding((LinearLayout) rootView, ivResult, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
