/*
 * Binds R.layout.driving_activity_exam_result, exposing a RecyclerView, a TitleBar and two
 * TextViews found under its LinearLayout root. inflate builds the tree without attaching it inside
 * LayoutInflater, optionally adds it to parent, and always finishes in bind. bind either returns
 * an instance with all four fields non-null or throws a NullPointerException naming the first
 * missing ID.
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
import com.lansadex.lib_base.widget.TitleBar;

public final class DrivingActivityExamResultBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rv;
  public final TitleBar tb;
  public final TextView tvResult;
  public final TextView tvScore;

  /**
   * Stores already-checked views; only bind calls it.
   */
  private DrivingActivityExamResultBinding(LinearLayout rootView, RecyclerView rv, TitleBar tb, TextView tvResult, TextView tvScore) {
    this.rootView = rootView;
    this.rv = rv;
    this.tb = tb;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingActivityExamResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingActivityExamResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.driving_activity_exam_result, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order rv, tb, tv_result, tv_score. A lookup whose view exists with a
   * different type throws ClassCastException at the assignment.
   */
  public static DrivingActivityExamResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) break missingId;
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) break missingId;
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) break missingId;
      // Only reached when all four views were found.
      return new DrivingActivityExamResultBinding((LinearLayout) rootView, rv, tb, tvResult, tvScore);
    }
    // Resolves the failing ID, kept in id by the assignment before each lookup, into its
    // "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
