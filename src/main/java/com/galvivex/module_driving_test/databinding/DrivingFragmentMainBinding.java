/*
 * Binds R.layout.driving_fragment_main, exposing thirteen descendants of a LinearLayout root: a
 * FrameLayout ad, a TabLayout and eleven TextViews. inflate builds the tree and passes it to bind.
 * bind resolves the IDs in declaration order and either returns an instance with every field
 * non-null or throws a NullPointerException naming the first ID it could not find. The fields are
 * final, so the instance stays tied to the tree it was bound from.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvivex.module_driving_test.R;
import com.google.android.material.tabs.TabLayout;

public final class DrivingFragmentMainBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout ad;
  /**
   * This field and the eight after it carry an ll prefix but are typed TextView; the layout must
   * declare these IDs on TextView or subclass views.
   */
  public final TextView llBmlc;
  public final TextView llCtj;
  public final TextView llJtbz;
  public final TextView llMnks;
  public final TextView llNbzs;
  public final TextView llScj;
  public final TextView llSjlx;
  public final TextView llSxlx;
  public final TextView llYzmj;
  public final TabLayout tabLayout;
  public final TextView tvExamRecord;
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked.
   */
  private DrivingFragmentMainBinding(LinearLayout rootView, FrameLayout ad, TextView llBmlc, TextView llCtj, TextView llJtbz, TextView llMnks, TextView llNbzs, TextView llScj, TextView llSjlx, TextView llSxlx, TextView llYzmj, TabLayout tabLayout, TextView tvExamRecord, TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.llBmlc = llBmlc;
    this.llCtj = llCtj;
    this.llJtbz = llJtbz;
    this.llMnks = llMnks;
    this.llNbzs = llNbzs;
    this.llScj = llScj;
    this.llSjlx = llSjlx;
    this.llSxlx = llSxlx;
    this.llYzmj = llYzmj;
    this.tabLayout = tabLayout;
    this.tvExamRecord = tvExamRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and the root's layout_ attributes
   * have no container to apply to.
   */
  public static DrivingFragmentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the return value is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.driving_fragment_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include all thirteen IDs with matching
   * types; a matching ID on a view of the wrong type throws ClassCastException at the assignment.
   */
  public static DrivingFragmentMainBinding bind(View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id on the first missing view.
    // Example: with ll_scj absent, the checks stop after ll_nbzs succeeds and ll_scj fails, and
    // the exception names ll_scj.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.ll_bmlc;
      TextView llBmlc = ViewBindings.findChildViewById(rootView, id);
      if (llBmlc == null) break missingId;
      id = R.id.ll_ctj;
      TextView llCtj = ViewBindings.findChildViewById(rootView, id);
      if (llCtj == null) break missingId;
      id = R.id.ll_jtbz;
      TextView llJtbz = ViewBindings.findChildViewById(rootView, id);
      if (llJtbz == null) break missingId;
      id = R.id.ll_mnks;
      TextView llMnks = ViewBindings.findChildViewById(rootView, id);
      if (llMnks == null) break missingId;
      id = R.id.ll_nbzs;
      TextView llNbzs = ViewBindings.findChildViewById(rootView, id);
      if (llNbzs == null) break missingId;
      id = R.id.ll_scj;
      TextView llScj = ViewBindings.findChildViewById(rootView, id);
      if (llScj == null) break missingId;
      id = R.id.ll_sjlx;
      TextView llSjlx = ViewBindings.findChildViewById(rootView, id);
      if (llSjlx == null) break missingId;
      id = R.id.ll_sxlx;
      TextView llSxlx = ViewBindings.findChildViewById(rootView, id);
      if (llSxlx == null) break missingId;
      id = R.id.ll_yzmj;
      TextView llYzmj = ViewBindings.findChildViewById(rootView, id);
      if (llYzmj == null) break missingId;
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;
      id = R.id.tv_exam_record;
      TextView tvExamRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRecord == null) break missingId;
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      // All thirteen lookups have passed at this point, so no field of the new instance is null.
      return new DrivingFragmentMainBinding((LinearLayout) rootView, ad, llBmlc, llCtj, llJtbz, llMnks, llNbzs, llScj, llSjlx, llSxlx, llYzmj, tabLayout, tvExamRecord, tvTitle);
    }
    // Turns the int ID into its "package:id/name" form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
