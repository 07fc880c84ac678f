/*
 * Binds tc_page_date_intervals: a LinearLayout root with a calculate button and three RowView
 * children, start, end and result. Both inflate overloads end in bind, which resolves calculate,
 * end, result and start in that order; the first missing id stops the search and is named in a
 * NullPointerException.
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

public final class TcPageDateIntervalsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button calculate;
  public final RowView end;
  public final RowView result;
  public final RowView start;

  private TcPageDateIntervalsBinding(LinearLayout rootView, Button calculate, RowView end, RowView result, RowView start) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.end = end;
    this.result = result;
    this.start = start;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcPageDateIntervalsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TcPageDateIntervalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_page_date_intervals, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static TcPageDateIntervalsBinding bind(View rootView) {
    int id;
    // If a view with one of these ids exists but is not of the declared type, the assignment
    // throws ClassCastException instead of the missing-id error.
    missingId: {
      id = R.id.calculate;
      Button calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) break missingId;
      id = R.id.end;
      RowView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) break missingId;
      id = R.id.result;
      RowView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) break missingId;
      id = R.id.start;
      RowView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) break missingId;
      return new TcPageDateIntervalsBinding((LinearLayout) rootView, calculate, end, result, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
