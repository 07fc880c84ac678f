/*
 * Binds tc_item_loan_result, a LinearLayout with two text views, year_jienglirun_rate and year_tv.
 * Callers inflate it or bind an existing view; bind finds both children and builds the instance,
 * failing with a NullPointerException that names the first id not found.
 */
package com.lansadex.module_tools_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_tools_calculator.R;

public final class TcItemLoanResultBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView yearJienglirunRate;
  public final TextView yearTv;

  private TcItemLoanResultBinding(LinearLayout rootView, TextView yearJienglirunRate, TextView yearTv) {
    this.rootView = rootView;
    this.yearJienglirunRate = yearJienglirunRate;
    this.yearTv = yearTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcItemLoanResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent still lends layout parameters, so the caller can add the
   * view to it later with its layout_ attributes kept.
   */
  public static TcItemLoanResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_item_loan_result, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static TcItemLoanResultBinding bind(View rootView) {
    int id;
    // Only two lookups: year_jienglirun_rate first, then year_tv, so a missing
    // year_jienglirun_rate is reported even if year_tv is also absent.
    missingId: {
      id = R.id.year_jienglirun_rate;
      TextView yearJienglirunRate = ViewBindings.findChildViewById(rootView, id);
      if (yearJienglirunRate == null) break missingId;
      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) break missingId;
      return new TcItemLoanResultBinding((LinearLayout) rootView, yearJienglirunRate, yearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
