/*
 * Binds the view tree from R.layout.driving_activity_exam to typed fields for ten descendant views
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves each ID
 * in order and either returns an instance whose fields are all non-null or throws a
 * NullPointerException naming the first missing ID. The fields are final and set once, so the
 * binding reflects the tree as it was when bound.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvivex.module_driving_test.R;

/**
 * Instances exist only through bind, because the constructor is private and does no checking.
 */
public final class DrivingActivityExamBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout ad;
  public final TextView ivBack;
  public final TextView ivCollection;
  public final RecyclerView rvOption;
  public final TextView tvAnalyze;
  public final TextView tvCountdownTime;
  public final TextView tvNext;
  public final TextView tvTopic;
  public final TextView tvTopicAmount;
  public final TextView tvType;

  private DrivingActivityExamBinding(LinearLayout rootView, FrameLayout ad, TextView ivBack, TextView ivCollection, RecyclerView rvOption, TextView tvAnalyze, TextView tvCountdownTime, TextView tvNext, TextView tvTopic, TextView tvTopicAmount, TextView tvType) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.rvOption = rvOption;
    this.tvAnalyze = tvAnalyze;
    this.tvCountdownTime = tvCountdownTime;
    this.tvNext = tvNext;
    this.tvTopic = tvTopic;
    this.tvTopicAmount = tvTopicAmount;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The layout root's layout_ attributes therefore have
   * no container to apply to.
   */
  public static DrivingActivityExamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingActivityExamBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is never attached here, even when attachToParent is true, so the inflated root, not
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.driving_activity_exam, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that has all ten IDs among its descendants. A descendant with
   * a matching ID but a different type fails with ClassCastException at the assignment, not with
   * the missing-ID message.
   */
  public static DrivingActivityExamBinding bind(View rootView) {
    int id;
    // id always holds the ID of the current lookup, so breaking out on a null result leaves it
    // pointing at the first missing view; for example, a missing tv_countdown_time stops the
    // checks before tv_next.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.iv_collection;
      TextView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) break missingId;
      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) break missingId;
      id = R.id.tv_analyze;
      TextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyze == null) break missingId;
      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) break missingId;
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) break missingId;
      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) break missingId;
      id = R.id.tv_topic_amount;
      TextView tvTopicAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicAmount == null) break missingId;
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) break missingId;
      // Reached only when all lookups are non-null, so no field of the returned object is null.
      return new DrivingActivityExamBinding((LinearLayout) rootView, ad, ivBack, ivCollection, rvOption, tvAnalyze, tvCountdownTime, tvNext, tvTopic, tvTopicAmount, tvType);
    }
    // Converts the int ID to its "package:id/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
