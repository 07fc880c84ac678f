/*
 * Binds tc_activity_loan_result: a LinearLayout root with an ad container, a LoanChartView, four
 * text views, a MaterialToolbar and a RecyclerView. Both inflate overloads lead to bind, which
 * looks up the eight child ids in a set order and either builds an instance through the private
 * constructor or throws a NullPointerException naming the first missing id.
 */
package com.lansadex.module_tools_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.lansadex.module_tools_calculator.R;
import com.lansadex.module_tools_calculator.widget.LoanChartView;

public final class TcActivityLoanResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;
  public final FrameLayout ad;
  public final LoanChartView chart;
  public final TextView daikuanzong;
  public final TextView daikuanzonglixi;
  public final TextView jianglirun;
  public final MaterialToolbar materialToolBar;
  public final RecyclerView rv;
  public final TextView yeegongCard;

  private TcActivityLoanResultBinding(LinearLayout rootView, FrameLayout ad, LoanChartView chart, TextView daikuanzong, TextView daikuanzonglixi, TextView jianglirun, MaterialToolbar materialToolBar, RecyclerView rv, TextView yeegongCard) {
    this.rootView = rootView;
    this.ad = ad;
    this.chart = chart;
    this.daikuanzong = daikuanzong;
    this.daikuanzonglixi = daikuanzonglixi;
    this.jianglirun = jianglirun;
    this.materialToolBar = materialToolBar;
    this.rv = rv;
    this.yeegongCard = yeegongCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcActivityLoanResultBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  public static TcActivityLoanResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root instead of the parent;
    // attaching is done by hand just below, and a true flag with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.tc_activity_loan_result, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static TcActivityLoanResultBinding bind(View rootView) {
    int id;
    // All eight ids are required; id is set before each lookup, so a break leaves it on the
    // missing view, e.g. a layout lacking rv reports rv even if yeegong_card is also gone.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.chart;
      LoanChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) break missingId;
      id = R.id.daikuanzong;
      TextView daikuanzong = ViewBindings.findChildViewById(rootView, id);
      if (daikuanzong == null) break missingId;
      id = R.id.daikuanzonglixi;
      TextView daikuanzonglixi = ViewBindings.findChildViewById(rootView, id);
      if (daikuanzonglixi == null) break missingId;
      id = R.id.jianglirun;
      TextView jianglirun = ViewBindings.findChildViewById(rootView, id);
      if (jianglirun == null) break missingId;
      id = R.id.material_tool_bar;
      MaterialToolbar materialToolBar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolBar == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.yeegong_card;
      TextView yeegongCard = ViewBindings.findChildViewById(rootView, id);
      if (yeegongCard == null) break missingId;
      // The cast requires the layout root to be a LinearLayout; anything else throws
      // ClassCastException here.
      return new TcActivityLoanResultBinding((LinearLayout) rootView, ad, chart, daikuanzong, daikuanzonglixi, jianglirun, materialToolBar, rv, yeegongCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
