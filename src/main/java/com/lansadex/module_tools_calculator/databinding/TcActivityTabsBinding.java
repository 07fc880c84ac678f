/*
 * Binds tc_activity_tabs, a LinearLayout root with an ad container, a TabLayout and a ViewPager2,
 * and is the type behind the TcActivityDateCalculateBinding and TcActivityLoanCalculateBinding
 * aliases in this package. inflate creates the views, bind resolves ad, tab and viewpager in that
 * order, and the private constructor stores them.
 */
package com.lansadex.module_tools_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lansadex.module_tools_calculator.R;

public final class TcActivityTabsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout ad;
  public final TabLayout tab;
  public final ViewPager2 viewpager;

  private TcActivityTabsBinding(LinearLayout rootView, FrameLayout ad, TabLayout tab, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ad = ad;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcActivityTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout parameters; when attachToParent is true it must be non-null.
   */
  public static TcActivityTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_activity_tabs, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static TcActivityTabsBinding bind(View rootView) {
    int id;
    // The first id whose lookup returns null ends the block, and that id's resource name goes into
    // the NullPointerException.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) break missingId;
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) break missingId;
      return new TcActivityTabsBinding((LinearLayout) rootView, ad, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
