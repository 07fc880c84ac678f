/*
 * Gives typed access to the twenty-four required child views of the calculator layout
 * tc_activity_ji_suan_qi: a ConstraintLayout, a RecyclerView, a TitleBar, one plain TextView and
 * twenty TextViewPoint9 views. The inflate overloads build the tree and hand its root to bind.
 * bind looks up each child by id in declaration order, then either constructs the binding or
 * throws NullPointerException naming the first id not found. The root itself must be a
 * ConstraintLayout, since bind casts it after every lookup succeeds.
 */
package com.lansadex.module_tools_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_tools_calculator.R;
import com.lansadex.module_tools_calculator.widget.TextViewPoint9;

/**
 * Fields are final and set once in the private constructor, so a binding never changes which views
 * it points to; a new tree needs a new bind call.
 */
public final class TcActivityJiSuanQiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id l_bg_result; it and rootView are different objects even
   * though they share a type.
   */
  @NonNull
  public final ConstraintLayout lBgResult;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextViewPoint9 tv0;

  @NonNull
  public final TextViewPoint9 tv1;

  @NonNull
  public final TextViewPoint9 tv2;

  @NonNull
  public final TextViewPoint9 tv3;

  @NonNull
  public final TextViewPoint9 tv4;

  @NonNull
  public final TextViewPoint9 tv5;

  @NonNull
  public final TextViewPoint9 tv6;

  @NonNull
  public final TextViewPoint9 tv7;

  @NonNull
  public final TextViewPoint9 tv8;

  @NonNull
  public final TextViewPoint9 tv9;

  @NonNull
  public final TextViewPoint9 tvBaiFen;

  @NonNull
  public final TextViewPoint9 tvCheng;

  @NonNull
  public final TextViewPoint9 tvChu;

  @NonNull
  public final TextViewPoint9 tvDel;

  @NonNull
  public final TextViewPoint9 tvDeng;

  @NonNull
  public final TextViewPoint9 tvDian;

  @NonNull
  public final TextViewPoint9 tvJia;

  @NonNull
  public final TextViewPoint9 tvJian;

  @NonNull
  public final TextViewPoint9 tvQingKongShuJu;

  /**
   * The only child typed as plain TextView; the other twenty tv fields are TextViewPoint9.
   */
  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextViewPoint9 tvZhengFu;

  /**
   * Twenty parameters share the type TextViewPoint9, so the compiler cannot catch two of them
   * swapped; the argument order in bind must match this list exactly.
   */
  private TcActivityJiSuanQiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lBgResult, @NonNull RecyclerView rvHistory,
      @NonNull TitleBar titleBar, @NonNull TextViewPoint9 tv0, @NonNull TextViewPoint9 tv1,
      @NonNull TextViewPoint9 tv2, @NonNull TextViewPoint9 tv3, @NonNull TextViewPoint9 tv4,
      @NonNull TextViewPoint9 tv5, @NonNull TextViewPoint9 tv6, @NonNull TextViewPoint9 tv7,
      @NonNull TextViewPoint9 tv8, @NonNull TextViewPoint9 tv9, @NonNull TextViewPoint9 tvBaiFen,
      @NonNull TextViewPoint9 tvCheng, @NonNull TextViewPoint9 tvChu,
      @NonNull TextViewPoint9 tvDel, @NonNull TextViewPoint9 tvDeng,
      @NonNull TextViewPoint9 tvDian, @NonNull TextViewPoint9 tvJia,
      @NonNull TextViewPoint9 tvJian, @NonNull TextViewPoint9 tvQingKongShuJu,
      @NonNull TextView tvResult, @NonNull TextViewPoint9 tvZhengFu) {
    this.rootView = rootView;
    this.lBgResult = lBgResult;
    this.rvHistory = rvHistory;
    this.titleBar = titleBar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvBaiFen = tvBaiFen;
    this.tvCheng = tvCheng;
    this.tvChu = tvChu;
    this.tvDel = tvDel;
    this.tvDeng = tvDeng;
    this.tvDian = tvDian;
    this.tvJia = tvJia;
    this.tvJian = tvJian;
    this.tvQingKongShuJu = tvQingKongShuJu;
    this.tvResult = tvResult;
    this.tvZhengFu = tvZhengFu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcActivityJiSuanQiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcActivityJiSuanQiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root and not
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.tc_activity_ji_suan_qi, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcActivityJiSuanQiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id, so a break leaves id at the missing view; with tv_0 to
    // tv_4 present and tv_5 and tv_del absent, the search stops at tv_5 and the message names that
    // id.
    missingId: {
      id = R.id.l_bg_result;
      ConstraintLayout lBgResult = ViewBindings.findChildViewById(rootView, id);
      if (lBgResult == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_0;
      // findChildViewById is generic in its return type, so a view of another class under this id
      // fails with ClassCastException at this assignment rather than reaching the null check.
      TextViewPoint9 tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextViewPoint9 tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextViewPoint9 tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextViewPoint9 tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextViewPoint9 tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextViewPoint9 tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextViewPoint9 tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextViewPoint9 tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextViewPoint9 tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextViewPoint9 tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_baiFen;
      TextViewPoint9 tvBaiFen = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiFen == null) {
        break missingId;
      }

      id = R.id.tv_cheng;
      TextViewPoint9 tvCheng = ViewBindings.findChildViewById(rootView, id);
      if (tvCheng == null) {
        break missingId;
      }

      id = R.id.tv_chu;
      TextViewPoint9 tvChu = ViewBindings.findChildViewById(rootView, id);
      if (tvChu == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextViewPoint9 tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_deng;
      TextViewPoint9 tvDeng = ViewBindings.findChildViewById(rootView, id);
      if (tvDeng == null) {
        break missingId;
      }

      id = R.id.tv_dian;
      TextViewPoint9 tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tv_jia;
      TextViewPoint9 tvJia = ViewBindings.findChildViewById(rootView, id);
      if (tvJia == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextViewPoint9 tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      // This id is written without the underscore the others use, yet gives the same field name
      // form; renaming it in the layout must be matched here.
      id = R.id.tvQingKongShuJu;
      TextViewPoint9 tvQingKongShuJu = ViewBindings.findChildViewById(rootView, id);
      if (tvQingKongShuJu == null) {
        break missingId;
      }

      id = R.id.tv_result;
      // Looked up as TextView, not TextViewPoint9; the layout must declare this id as a TextView
      // or a subclass.
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_zhengFu;
      TextViewPoint9 tvZhengFu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengFu == null) {
        break missingId;
      }

      // The cast runs only after all twenty-four children were found, so a root of the wrong class
      // raises ClassCastException instead of the missing-view error.
      return new TcActivityJiSuanQiBinding((ConstraintLayout) rootView, lBgResult, rvHistory,
          titleBar, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvBaiFen, tvCheng, tvChu,
          tvDel, tvDeng, tvDian, tvJia, tvJian, tvQingKongShuJu, tvResult, tvZhengFu);
    }
    // getResourceName gives package:type/entry, for example
    // com.lansadex.module_tools_calculator:id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any others absent after it stay unnoticed until this
    // one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
