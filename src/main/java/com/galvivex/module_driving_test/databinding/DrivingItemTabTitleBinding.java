/*
 * Binds driving_item_tab_title, a layout made of a single TextView root, and exposes that view
 * through getRoot. Callers either inflate the layout here or pass an existing view to bind.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.galvivex.module_driving_test.R;

public final class DrivingItemTabTitleBinding implements ViewBinding {
  private final TextView rootView;

  private DrivingItemTabTitleBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static DrivingItemTabTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  public static DrivingItemTabTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.driving_item_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrivingItemTabTitleBinding bind(View rootView) {
    return new DrivingItemTabTitleBinding((TextView) rootView);
  }
}
