/*
 * Binds the driving_page_exam_record layout: a LinearLayout root holding a RecyclerView rv and
 * three TextViews, tv_exam_number, tv_exam_pass_number and tv_exam_pass_rate. inflate produces the
 * tree and delegates to bind. bind resolves the four children in a fixed order and only then
 * builds the wrapper, so a half-bound instance never exists.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvivex.module_driving_test.R;

public final class DrivingPageExamRecordBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * rv is exposed as-is; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView rv;
  public final TextView tvExamNumber;
  public final TextView tvExamPassNumber;
  public final TextView tvExamPassRate;

  private DrivingPageExamRecordBinding(LinearLayout rootView, RecyclerView rv, TextView tvExamNumber, TextView tvExamPassNumber, TextView tvExamPassRate) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvExamNumber = tvExamNumber;
    this.tvExamPassNumber = tvExamPassNumber;
    this.tvExamPassRate = tvExamPassRate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingPageExamRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attachToRoot false gives the root the parent's layout
   * params; addView then attaches it only if asked.
   */
  public static DrivingPageExamRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.driving_page_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrivingPageExamRecordBinding bind(View rootView) {
    int id;
    // Lookup order is rv, tv_exam_number, tv_exam_pass_number, tv_exam_pass_rate. A layout missing
    // the last two reports only tv_exam_pass_number, the first miss.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.tv_exam_number;
      TextView tvExamNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNumber == null) break missingId;
      id = R.id.tv_exam_pass_number;
      TextView tvExamPassNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPassNumber == null) break missingId;
      id = R.id.tv_exam_pass_rate;
      TextView tvExamPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPassRate == null) break missingId;
      return new DrivingPageExamRecordBinding((LinearLayout) rootView, rv, tvExamNumber, tvExamPassNumber, tvExamPassRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
