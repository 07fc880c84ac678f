/*
 * Binds tc_activity_temperature: a LinearLayout root holding an ad container, a calculate button,
 * an EditText, two LinearLayouts named origin and target, a RecyclerView and three text views.
 * Callers use inflate or bind; bind checks all nine ids in order and throws on the first missing
 * one, so a returned instance has every field non-null.
 */
package com.lansadex.module_tools_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_tools_calculator.R;

public final class TcActivityTemperatureBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout ad;
  public final Button calculate;
  public final EditText etOrigin;
  public final LinearLayout origin;
  public final RecyclerView rv;
  public final LinearLayout target;
  public final TextView tv1;
  public final TextView tv2;
  public final TextView tvTarget;

  private TcActivityTemperatureBinding(LinearLayout rootView, FrameLayout ad, Button calculate, EditText etOrigin, LinearLayout origin, RecyclerView rv, LinearLayout target, TextView tv1, TextView tv2, TextView tvTarget) {
    this.rootView = rootView;
    this.ad = ad;
    this.calculate = calculate;
    this.etOrigin = etOrigin;
    this.origin = origin;
    this.rv = rv;
    this.target = target;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTarget = tvTarget;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcActivityTemperatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TcActivityTemperatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_activity_temperature, parent, false);
    // Adding after inflating, rather than passing attachToRoot true, keeps the returned view as
    // the layout's own root so bind searches the right tree.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static TcActivityTemperatureBinding bind(View rootView) {
    int id;
    // Nine lookups in declaration order from ad to tv_target; a layout missing both et_origin and
    // tv2 fails naming et_origin, the earlier of the two.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.calculate;
      Button calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) break missingId;
      id = R.id.et_origin;
      EditText etOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etOrigin == null) break missingId;
      id = R.id.origin;
      LinearLayout origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.target;
      LinearLayout target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) break missingId;
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) break missingId;
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) break missingId;
      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) break missingId;
      // If a view with one of these ids has another type, its assignment above throws
      // ClassCastException rather than the missing-id error; here only the root is cast
      // explicitly.
      return new TcActivityTemperatureBinding((LinearLayout) rootView, ad, calculate, etOrigin, origin, rv, target, tv1, tv2, tvTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
