/*
 * Binds R.layout.driving_item_exam_record, exposing five TextViews under a LinearLayout root.
 * inflate creates the tree and hands it to bind. bind resolves tv_cuo_number, tv_date,
 * tv_exam_time_length, tv_result and tv_score in that order. It throws a NullPointerException
 * naming the first missing ID, so every returned instance has all five fields non-null.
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

public final class DrivingItemExamRecordBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvCuoNumber;
  public final TextView tvDate;
  public final TextView tvExamTimeLength;
  public final TextView tvResult;
  public final TextView tvScore;

  /**
   * Private, so instances exist only after bind's checks.
   */
  private DrivingItemExamRecordBinding(LinearLayout rootView, TextView tvCuoNumber, TextView tvDate, TextView tvExamTimeLength, TextView tvResult, TextView tvScore) {
    this.rootView = rootView;
    this.tvCuoNumber = tvCuoNumber;
    this.tvDate = tvDate;
    this.tvExamTimeLength = tvExamTimeLength;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingItemExamRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingItemExamRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so bind always receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.driving_item_exam_record, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. A descendant with one of these IDs that is not a TextView
   * throws ClassCastException rather than the missing-ID exception.
   */
  public static DrivingItemExamRecordBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the failed ID. For example, if
    // tv_date is missing, tv_cuo_number passes, tv_date fails, and tv_exam_time_length is never
    // looked up.
    missingId: {
      id = R.id.tv_cuo_number;
      TextView tvCuoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoNumber == null) break missingId;
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) break missingId;
      id = R.id.tv_exam_time_length;
      TextView tvExamTimeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTimeLength == null) break missingId;
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) break missingId;
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) break missingId;
      // Reached only when all five views were found; the root cast happens here.
      return new DrivingItemExamRecordBinding((LinearLayout) rootView, tvCuoNumber, tvDate, tvExamTimeLength, tvResult, tvScore);
    }
    // Converts the failing int ID to its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
