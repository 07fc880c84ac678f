/*
 * Binds R.layout.driving_activity_traffic_sign: a LinearLayout root with a FrameLayout found as ad
 * and a RecyclerView found as rv. inflate creates the tree and passes it to bind. bind returns an
 * instance only when both views are found; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvivex.module_driving_test.R;

public final class DrivingActivityTrafficSignBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout ad;
  public final RecyclerView rv;

  /**
   * Private, so instances come only from bind with both views checked.
   */
  private DrivingActivityTrafficSignBinding(LinearLayout rootView, FrameLayout ad, RecyclerView rv) {
    this.rootView = rootView;
    this.ad = ad;
    this.rv = rv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingActivityTrafficSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingActivityTrafficSignBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so the inflated root itself reaches bind; attachment happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.driving_activity_traffic_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ad is checked before rv, so if both are missing only ad is named.
   */
  public static DrivingActivityTrafficSignBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      // The LinearLayout cast happens after the lookups and throws ClassCastException for a root
      // of another type.
      return new DrivingActivityTrafficSignBinding((LinearLayout) rootView, ad, rv);
    }
    // Turns the failing int ID into its "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
