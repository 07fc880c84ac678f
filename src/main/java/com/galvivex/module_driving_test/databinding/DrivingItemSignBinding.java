/*
 * Binds the driving_item_sign layout, a LinearLayout whose two TextViews are tv_number and
 * tv_title. Inflation and binding are split: a caller holding an already inflated view can call
 * bind directly, while inflate builds the tree first.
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

public final class DrivingItemSignBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvNumber;
  public final TextView tvTitle;

  private DrivingItemSignBinding(LinearLayout rootView, TextView tvNumber, TextView tvTitle) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingItemSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params; attaching happens afterwards through
   * addView, so a null parent is allowed only when attachToParent is false.
   */
  public static DrivingItemSignBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.driving_item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrivingItemSignBinding bind(View rootView) {
    int id;
    // tv_number is checked before tv_title. If both are absent the message names tv_number, since
    // the block exits at the first miss.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) break missingId;
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      return new DrivingItemSignBinding((LinearLayout) rootView, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
