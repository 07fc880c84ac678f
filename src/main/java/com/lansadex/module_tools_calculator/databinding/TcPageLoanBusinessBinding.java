/*
 * Binds tc_page_loan_business: a LinearLayout root with a calculate button, two EditTexts, three
 * LinearLayout rows and three TextViews. The same type also serves as TcPageLoanHpfBinding through
 * an alias in this package, so both pages rely on the ids checked here. inflate hands the new root
 * to bind, which resolves nine ids in a fixed order, builds the instance through the private
 * constructor, and otherwise throws naming the first id not found.
 */
package com.lansadex.module_tools_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_tools_calculator.R;

public final class TcPageLoanBusinessBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as LinearLayout, narrowing ViewBinding's View.
   */
  private final LinearLayout rootView;
  public final Button calculate;
  public final EditText et1Daikuanjine;
  public final EditText et2Daikuanlilv;
  public final LinearLayout layoutDaikuannianxian;
  public final LinearLayout layoutHuankuanfangshi;
  public final LinearLayout layoutShoucihuankuanriqi;
  public final TextView tv1Huankuanfangshi;
  public final TextView tv2Daikuannianxian;
  public final TextView tv3Shoucihuankuanriqi;

  private TcPageLoanBusinessBinding(LinearLayout rootView, Button calculate, EditText et1Daikuanjine, EditText et2Daikuanlilv, LinearLayout layoutDaikuannianxian, LinearLayout layoutHuankuanfangshi, LinearLayout layoutShoucihuankuanriqi, TextView tv1Huankuanfangshi, TextView tv2Daikuannianxian, TextView tv3Shoucihuankuanriqi) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.et1Daikuanjine = et1Daikuanjine;
    this.et2Daikuanlilv = et2Daikuanlilv;
    this.layoutDaikuannianxian = layoutDaikuannianxian;
    this.layoutHuankuanfangshi = layoutHuankuanfangshi;
    this.layoutShoucihuankuanriqi = layoutShoucihuankuanriqi;
    this.tv1Huankuanfangshi = tv1Huankuanfangshi;
    this.tv2Daikuannianxian = tv2Daikuannianxian;
    this.tv3Shoucihuankuanriqi = tv3Shoucihuankuanriqi;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcPageLoanBusinessBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the root's layout_ attributes then
    // have no parent to be applied against.
    return inflate(inflater, null, false);
  }

  public static TcPageLoanBusinessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent, keeping
    // bind's argument correct; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.tc_page_loan_business, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static TcPageLoanBusinessBinding bind(View rootView) {
    int id;
    // Ids go calculate, et1_daikuanjine, et2_daikuanlilv, the three layout_ rows, then the three
    // tv ids; a layout lacking both et2_daikuanlilv and tv3_shoucihuankuanriqi is reported as
    // missing et2_daikuanlilv. A view found under one of these ids but of another type throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.calculate;
      Button calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) break missingId;
      id = R.id.et1_daikuanjine;
      EditText et1Daikuanjine = ViewBindings.findChildViewById(rootView, id);
      if (et1Daikuanjine == null) break missingId;
      id = R.id.et2_daikuanlilv;
      EditText et2Daikuanlilv = ViewBindings.findChildViewById(rootView, id);
      if (et2Daikuanlilv == null) break missingId;
      id = R.id.layout_daikuannianxian;
      LinearLayout layoutDaikuannianxian = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaikuannianxian == null) break missingId;
      id = R.id.layout_huankuanfangshi;
      LinearLayout layoutHuankuanfangshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutHuankuanfangshi == null) break missingId;
      id = R.id.layout_shoucihuankuanriqi;
      LinearLayout layoutShoucihuankuanriqi = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoucihuankuanriqi == null) break missingId;
      id = R.id.tv1_huankuanfangshi;
      TextView tv1Huankuanfangshi = ViewBindings.findChildViewById(rootView, id);
      if (tv1Huankuanfangshi == null) break missingId;
      id = R.id.tv2_daikuannianxian;
      TextView tv2Daikuannianxian = ViewBindings.findChildViewById(rootView, id);
      if (tv2Daikuannianxian == null) break missingId;
      id = R.id.tv3_shoucihuankuanriqi;
      TextView tv3Shoucihuankuanriqi = ViewBindings.findChildViewById(rootView, id);
      if (tv3Shoucihuankuanriqi == null) break missingId;
      // Every local is non-null here, so all public fields of the result are non-null; only the
      // root cast can still fail, with ClassCastException when the root is not a LinearLayout.
      return new TcPageLoanBusinessBinding((LinearLayout) rootView, calculate, et1Daikuanjine, et2Daikuanlilv, layoutDaikuannianxian, layoutHuankuanfangshi, layoutShoucihuankuanriqi, tv1Huankuanfangshi, tv2Daikuannianxian, tv3Shoucihuankuanriqi);
    }
    // getResourceName yields the full package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
