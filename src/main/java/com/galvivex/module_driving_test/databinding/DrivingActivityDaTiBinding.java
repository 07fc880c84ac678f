/*
 * Wraps the view tree inflated from R.layout.driving_activity_da_ti and holds typed references to
 * twenty of its descendant views plus the FrameLayout root. Callers get an instance in one of two
 * ways: inflate builds the tree from the layout and passes it to bind, or they call bind directly
 * on a tree they already have. bind looks up every required ID in a fixed order and constructs the
 * object only when all are found, so every public field of a returned instance is non-null. A
 * missing view stops binding with a NullPointerException naming the first ID not found.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvivex.module_driving_test.R;

/**
 * The fields are final and the constructor is private, so bind is the only way to get an instance
 * and the references never change afterwards.
 */
public final class DrivingActivityDaTiBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  private final FrameLayout rootView;
  public final FrameLayout ad;
  public final LinearLayout clDaTiKa;
  public final ImageView iv;
  public final TextView ivBack;
  public final TextView ivCollection;
  public final TextView ivDaTiKaClose;
  public final LinearLayout llAnalyze;
  public final RecyclerView rvDaTiKa;
  public final RecyclerView rvOption;
  public final TextView tvAnalyze;
  public final TextView tvCuo;
  public final TextView tvDaanMode;
  public final TextView tvDatiMode;
  public final TextView tvDui;
  public final TextView tvLast;
  public final TextView tvNext;
  public final TextView tvOk;
  public final TextView tvTopic;
  public final TextView tvTopicAmount;
  public final TextView tvType;

  /**
   * Only stores views that bind has already found and checked; it does no lookup or validation of
   * its own.
   */
  private DrivingActivityDaTiBinding(FrameLayout rootView, FrameLayout ad, LinearLayout clDaTiKa, ImageView iv, TextView ivBack, TextView ivCollection, TextView ivDaTiKaClose, LinearLayout llAnalyze, RecyclerView rvDaTiKa, RecyclerView rvOption, TextView tvAnalyze, TextView tvCuo, TextView tvDaanMode, TextView tvDatiMode, TextView tvDui, TextView tvLast, TextView tvNext, TextView tvOk, TextView tvTopic, TextView tvTopicAmount, TextView tvType) {
    this.rootView = rootView;
    this.ad = ad;
    this.clDaTiKa = clDaTiKa;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivDaTiKaClose = ivDaTiKaClose;
    this.llAnalyze = llAnalyze;
    this.rvDaTiKa = rvDaTiKa;
    this.rvOption = rvOption;
    this.tvAnalyze = tvAnalyze;
    this.tvCuo = tvCuo;
    this.tvDaanMode = tvDaanMode;
    this.tvDatiMode = tvDatiMode;
    this.tvDui = tvDui;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvOk = tvOk;
    this.tvTopic = tvTopic;
    this.tvTopicAmount = tvTopicAmount;
    this.tvType = tvType;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout root's layout_ attributes
   * are not resolved against any container, and nothing is attached.
   */
  public static DrivingActivityDaTiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingActivityDaTiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false even when attachToParent is true lets parent supply layout parameters while
    // the returned view stays the inflated root, which bind must receive; passing true would
    // return parent instead.
    View root = inflater.inflate(R.layout.driving_activity_da_ti, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must contain every ID below among its descendants and must itself be a
   * FrameLayout.
   */
  public static DrivingActivityDaTiBinding bind(View rootView) {
    int id;
    // Each step writes the resource ID into id before the lookup, so a null result that breaks out
    // of this labeled block leaves id naming the missing view. Example: if all IDs before tv_dui
    // resolve but tv_dui does not, the block exits there, tv_last and the later IDs are never
    // looked up, and the exception names tv_dui.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.cl_da_ti_ka;
      LinearLayout clDaTiKa = ViewBindings.findChildViewById(rootView, id);
      if (clDaTiKa == null) break missingId;
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) break missingId;
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.iv_collection;
      TextView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) break missingId;
      id = R.id.iv_da_ti_ka_close;
      TextView ivDaTiKaClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDaTiKaClose == null) break missingId;
      id = R.id.ll_analyze;
      LinearLayout llAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (llAnalyze == null) break missingId;
      id = R.id.rv_da_ti_ka;
      RecyclerView rvDaTiKa = ViewBindings.findChildViewById(rootView, id);
      if (rvDaTiKa == null) break missingId;
      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) break missingId;
      id = R.id.tv_analyze;
      TextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyze == null) break missingId;
      id = R.id.tv_cuo;
      TextView tvCuo = ViewBindings.findChildViewById(rootView, id);
      if (tvCuo == null) break missingId;
      id = R.id.tv_daan_mode;
      TextView tvDaanMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDaanMode == null) break missingId;
      id = R.id.tv_dati_mode;
      TextView tvDatiMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDatiMode == null) break missingId;
      id = R.id.tv_dui;
      TextView tvDui = ViewBindings.findChildViewById(rootView, id);
      if (tvDui == null) break missingId;
      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) break missingId;
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) break missingId;
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) break missingId;
      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) break missingId;
      id = R.id.tv_topic_amount;
      TextView tvTopicAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicAmount == null) break missingId;
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) break missingId;
      // Reached only after all twenty lookups succeed. The cast of rootView happens here, after
      // the lookups, so a root of another type fails with ClassCastException instead of the
      // missing-ID message.
      return new DrivingActivityDaTiBinding((FrameLayout) rootView, ad, clDaTiKa, iv, ivBack, ivCollection, ivDaTiKaClose, llAnalyze, rvDaTiKa, rvOption, tvAnalyze, tvCuo, tvDaanMode, tvDatiMode, tvDui, tvLast, tvNext, tvOk, tvTopic, tvTopicAmount, tvType);
    }
    // getResourceName turns the integer ID into its full "package:id/name" form so the message is
    // readable, for example ending in ":id/tv_dui" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
