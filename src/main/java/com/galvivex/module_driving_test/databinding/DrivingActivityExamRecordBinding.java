/*
 * Binds R.layout.driving_activity_exam_record, whose LinearLayout root must contain a FrameLayout
 * ad, a TabLayout, a TitleBar tb and a ViewPager2. inflate builds the tree and passes it to bind.
 * bind checks the four IDs in order and throws a NullPointerException naming the first one it
 * cannot find. The public fields are final and are all non-null in any instance bind returns.
 */
package com.galvivex.module_driving_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.galvivex.module_driving_test.R;
import com.google.android.material.tabs.TabLayout;
import com.lansadex.lib_base.widget.TitleBar;

public final class DrivingActivityExamRecordBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout ad;
  public final TabLayout tabLayout;
  public final TitleBar tb;
  public final ViewPager2 viewpager;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private DrivingActivityExamRecordBinding(LinearLayout rootView, FrameLayout ad, TabLayout tabLayout, TitleBar tb, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ad = ad;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DrivingActivityExamRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrivingActivityExamRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned and handed to bind; the
    // addView below attaches it when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.driving_activity_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is ad, tab_layout, tb, viewpager; when several are missing, only the earliest
   * in that order is reported.
   */
  public static DrivingActivityExamRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;
      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) break missingId;
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) break missingId;
      // The root is cast only after all four lookups pass, so a non-LinearLayout root throws
      // ClassCastException here.
      return new DrivingActivityExamRecordBinding((LinearLayout) rootView, ad, tabLayout, tb, viewpager);
    }
    // id still holds the ID that failed, because each step assigns it before looking the view up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
