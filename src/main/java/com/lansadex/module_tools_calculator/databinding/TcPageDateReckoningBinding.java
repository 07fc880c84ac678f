/*
 * Binds tc_page_date_reckoning: a LinearLayout root with buttons calculate1 and calculate2 and
 * RowViews start, day and result. inflate creates the views under an optional parent and always
 * goes through bind, which looks up the five ids in the order calculate1, calculate2, day, result,
 * start and either returns a filled instance or throws naming the first id it could not find.
 */
package com.lansadex.module_tools_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_tools_calculator.R;
import com.lansadex.module_tools_calculator.widget.RowView;

public final class TcPageDateReckoningBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button calculate1;
  public final Button calculate2;
  public final RowView day;
  public final RowView result;
  public final RowView start;

  private TcPageDateReckoningBinding(LinearLayout rootView, Button calculate1, Button calculate2, RowView day, RowView result, RowView start) {
    this.rootView = rootView;
    this.calculate1 = calculate1;
    this.calculate2 = calculate2;
    this.day = day;
    this.result = result;
    this.start = start;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcPageDateReckoningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root itself, which bind needs; the
   * requested attachment is then done with addView.
   */
  public static TcPageDateReckoningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_page_date_reckoning, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static TcPageDateReckoningBinding bind(View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so an
    // id placed on the root LinearLayout counts as missing.
    missingId: {
      id = R.id.calculate1;
      Button calculate1 = ViewBindings.findChildViewById(rootView, id);
      if (calculate1 == null) break missingId;
      id = R.id.calculate2;
      Button calculate2 = ViewBindings.findChildViewById(rootView, id);
      if (calculate2 == null) break missingId;
      id = R.id.day;
      RowView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) break missingId;
      id = R.id.result;
      RowView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) break missingId;
      id = R.id.start;
      RowView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) break missingId;
      return new TcPageDateReckoningBinding((LinearLayout) rootView, calculate1, calculate2, day, result, start);
    }
    // The message carries the full resource name, e.g. one ending in id/day when day is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
