/*
 * Binds R.layout.driving_item_da_ti_ka, whose root is itself a TextView. bind looks nothing up: it
 * casts the given view to TextView and stores it as both the root and tv, so the two fields hold
 * the same object. inflate builds the tree and passes it to bind.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.galvivex.module_driving_test.R;

public final class DrivingItemDaTiKaBinding implements ViewBinding {
  private final TextView rootView;
  public final TextView tv;

  /**
   * rootView and tv are always the same view when created by bind.
   */
  private DrivingItemDaTiKaBinding(TextView rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static DrivingItemDaTiKaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingItemDaTiKaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the TextView root; when attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.driving_item_da_ti_ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no missing-ID path: a root that is not a TextView throws ClassCastException from the
   * first cast, and any TextView is accepted without further checks.
   */
  public static DrivingItemDaTiKaBinding bind(View rootView) {
    TextView tv = (TextView) rootView;
    return new DrivingItemDaTiKaBinding((TextView) rootView, tv);
  }
}
