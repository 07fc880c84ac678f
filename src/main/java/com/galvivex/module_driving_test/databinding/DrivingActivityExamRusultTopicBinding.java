/*
 * Binds R.layout.driving_activity_exam_rusult_topic, giving typed access to two TextViews and a
 * RecyclerView under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * checks each ID in order and throws a NullPointerException naming the first one it cannot find.
 * Returned instances have only non-null, final fields.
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

public final class DrivingActivityExamRusultTopicBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView ivBack;
  public final RecyclerView rvOption;
  public final TextView tvDaan;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private DrivingActivityExamRusultTopicBinding(LinearLayout rootView, TextView ivBack, RecyclerView rvOption, TextView tvDaan) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvOption = rvOption;
    this.tvDaan = tvDaan;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingActivityExamRusultTopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingActivityExamRusultTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is returned rather than attached here, so bind receives the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.driving_activity_exam_rusult_topic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing iv_back, rv_option and tv_daan. If iv_back is
   * missing, the exception names iv_back and the other two are never looked up.
   */
  public static DrivingActivityExamRusultTopicBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) break missingId;
      id = R.id.tv_daan;
      TextView tvDaan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaan == null) break missingId;
      return new DrivingActivityExamRusultTopicBinding((LinearLayout) rootView, ivBack, rvOption, tvDaan);
    }
    // id holds the ID that was not found, converted here to its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
