/*
 * Binds the fragment_bullet_screen layout to thirty-two typed fields, one per required child view,
 * including a nested BulletInputBinding for the included input layout. inflate builds the tree,
 * and bind walks the ids in a fixed order, stopping at the first absent view and throwing with its
 * resource name. The private constructor only stores what bind found, so every field is non-null.
 */
package com.module.bullet.databinding;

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
import com.module.bullet.R;
import com.module.bullet.ui.BulletTextView;

public final class FragmentBulletScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View
   * declared by the ViewBinding interface.
   */
  private final LinearLayout rootView;
  public final FrameLayout ad;
  public final TextView add;
  public final ImageView bulletScreenIv;
  public final BulletTextView bulletScreenTextview;
  public final TextView hideUi;
  /**
   * A binding rather than a view: its buttons are reached as input.btnAdd and input.et.
   */
  public final BulletInputBinding input;
  public final ImageView ivBackground;
  public final TextView ivBackgroundDelete;
  public final FrameLayout lIvBackground;
  public final FrameLayout lSnapshot;
  public final LinearLayout layout3;
  public final TextView layout41;
  public final LinearLayout layout42;
  public final RecyclerView rvBackground;
  public final RecyclerView rvTextColor;
  public final RecyclerView rvTypeface;
  public final TextView speed05;
  public final TextView speed10;
  public final TextView speed15;
  public final TextView speed20;
  public final TextView speed25;
  public final TextView speed30;
  public final TextView speed35;
  public final TextView speed40;
  public final TextView subtract;
  public final TextView tab1;
  public final TextView tab2;
  public final TextView tab3;
  public final TextView tab4;
  public final TextView tab6;
  public final TextView tab7;
  /**
   * Bound from the view with id text_size; each field name is the camel-cased form of its id, as
   * with hide_ui and hideUi.
   */
  public final TextView textSize;

  /**
   * Parameters follow the field order and are assigned one to one; bind is the only caller.
   */
  private FragmentBulletScreenBinding(LinearLayout rootView, FrameLayout ad, TextView add, ImageView bulletScreenIv, BulletTextView bulletScreenTextview, TextView hideUi, BulletInputBinding input, ImageView ivBackground, TextView ivBackgroundDelete, FrameLayout lIvBackground, FrameLayout lSnapshot, LinearLayout layout3, TextView layout41, LinearLayout layout42, RecyclerView rvBackground, RecyclerView rvTextColor, RecyclerView rvTypeface, TextView speed05, TextView speed10, TextView speed15, TextView speed20, TextView speed25, TextView speed30, TextView speed35, TextView speed40, TextView subtract, TextView tab1, TextView tab2, TextView tab3, TextView tab4, TextView tab6, TextView tab7, TextView textSize) {
    this.rootView = rootView;
    this.ad = ad;
    this.add = add;
    this.bulletScreenIv = bulletScreenIv;
    this.bulletScreenTextview = bulletScreenTextview;
    this.hideUi = hideUi;
    this.input = input;
    this.ivBackground = ivBackground;
    this.ivBackgroundDelete = ivBackgroundDelete;
    this.lIvBackground = lIvBackground;
    this.lSnapshot = lSnapshot;
    this.layout3 = layout3;
    this.layout41 = layout41;
    this.layout42 = layout42;
    this.rvBackground = rvBackground;
    this.rvTextColor = rvTextColor;
    this.rvTypeface = rvTypeface;
    this.speed05 = speed05;
    this.speed10 = speed10;
    this.speed15 = speed15;
    this.speed20 = speed20;
    this.speed25 = speed25;
    this.speed30 = speed30;
    this.speed35 = speed35;
    this.speed40 = speed40;
    this.subtract = subtract;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab6 = tab6;
    this.tab7 = tab7;
    this.textSize = textSize;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBulletScreenBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  public static FragmentBulletScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // root is added by addView; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_bullet_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBulletScreenBinding bind(View rootView) {
    int id;
    // Every lookup assigns id before searching, so when the block is left early, id holds the
    // first id that came back null and later ids are not searched.
    missingId: {
      // findChildViewById searches only the root's descendants; a root that is not a ViewGroup
      // finds nothing and fails on ad.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id = R.id.ad);
      if (ad == null) break missingId;
      TextView add = ViewBindings.findChildViewById(rootView, id = R.id.add);
      if (add == null) break missingId;
      ImageView bulletScreenIv = ViewBindings.findChildViewById(rootView, id = R.id.bullet_screen_iv);
      if (bulletScreenIv == null) break missingId;
      // The view under bullet_screen_textview must be a BulletTextView; another class fails the
      // implicit cast with ClassCastException instead of the missing-id error.
      BulletTextView bulletScreenTextview = ViewBindings.findChildViewById(rootView, id = R.id.bullet_screen_textview);
      if (bulletScreenTextview == null) break missingId;
      TextView hideUi = ViewBindings.findChildViewById(rootView, id = R.id.hide_ui);
      if (hideUi == null) break missingId;
      // input is looked up as a plain View because the included layout is bound separately below.
      View input = ViewBindings.findChildViewById(rootView, id = R.id.input);
      if (input == null) break missingId;
      // BulletInputBinding.bind throws its own NullPointerException naming btn_add or et when the
      // included layout lacks them, before any later id here is searched.
      BulletInputBinding binding_input = BulletInputBinding.bind(input);
      // The search goes back to the outer layout once the nested binding succeeds.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id = R.id.iv_background);
      if (ivBackground == null) break missingId;
      TextView ivBackgroundDelete = ViewBindings.findChildViewById(rootView, id = R.id.iv_background_delete);
      if (ivBackgroundDelete == null) break missingId;
      FrameLayout lIvBackground = ViewBindings.findChildViewById(rootView, id = R.id.l_iv_background);
      if (lIvBackground == null) break missingId;
      FrameLayout lSnapshot = ViewBindings.findChildViewById(rootView, id = R.id.l_snapshot);
      if (lSnapshot == null) break missingId;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id = R.id.layout3);
      if (layout3 == null) break missingId;
      TextView layout41 = ViewBindings.findChildViewById(rootView, id = R.id.layout41);
      if (layout41 == null) break missingId;
      LinearLayout layout42 = ViewBindings.findChildViewById(rootView, id = R.id.layout42);
      if (layout42 == null) break missingId;
      // This binding attaches no adapter or layout manager to the three RecyclerViews it finds.
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id = R.id.rv_background);
      if (rvBackground == null) break missingId;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id = R.id.rv_text_color);
      if (rvTextColor == null) break missingId;
      RecyclerView rvTypeface = ViewBindings.findChildViewById(rootView, id = R.id.rv_typeface);
      if (rvTypeface == null) break missingId;
      // The eight speed lookups run in ascending order, so a layout missing both speed15 and
      // speed30 reports speed15.
      TextView speed05 = ViewBindings.findChildViewById(rootView, id = R.id.speed05);
      if (speed05 == null) break missingId;
      TextView speed10 = ViewBindings.findChildViewById(rootView, id = R.id.speed10);
      if (speed10 == null) break missingId;
      TextView speed15 = ViewBindings.findChildViewById(rootView, id = R.id.speed15);
      if (speed15 == null) break missingId;
      TextView speed20 = ViewBindings.findChildViewById(rootView, id = R.id.speed20);
      if (speed20 == null) break missingId;
      TextView speed25 = ViewBindings.findChildViewById(rootView, id = R.id.speed25);
      if (speed25 == null) break missingId;
      TextView speed30 = ViewBindings.findChildViewById(rootView, id = R.id.speed30);
      if (speed30 == null) break missingId;
      TextView speed35 = ViewBindings.findChildViewById(rootView, id = R.id.speed35);
      if (speed35 == null) break missingId;
      TextView speed40 = ViewBindings.findChildViewById(rootView, id = R.id.speed40);
      if (speed40 == null) break missingId;
      TextView subtract = ViewBindings.findChildViewById(rootView, id = R.id.subtract);
      if (subtract == null) break missingId;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id = R.id.tab1);
      if (tab1 == null) break missingId;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id = R.id.tab2);
      if (tab2 == null) break missingId;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id = R.id.tab3);
      if (tab3 == null) break missingId;
      TextView tab4 = ViewBindings.findChildViewById(rootView, id = R.id.tab4);
      if (tab4 == null) break missingId;
      TextView tab6 = ViewBindings.findChildViewById(rootView, id = R.id.tab6);
      if (tab6 == null) break missingId;
      TextView tab7 = ViewBindings.findChildViewById(rootView, id = R.id.tab7);
      if (tab7 == null) break missingId;
      // text_size is the last lookup, so reaching the return below means all thirty-two views were
      // found.
      TextView textSize = ViewBindings.findChildViewById(rootView, id = R.id.text_size);
      if (textSize == null) break missingId;
      // The root is cast to LinearLayout here; a root of a different class throws
      // ClassCastException instead of the missing-id error.
      return new FragmentBulletScreenBinding((LinearLayout) rootView, ad, add, bulletScreenIv, bulletScreenTextview, hideUi, binding_input, ivBackground, ivBackgroundDelete, lIvBackground, lSnapshot, layout3, layout41, layout42, rvBackground, rvTextColor, rvTypeface, speed05, speed10, speed15, speed20, speed25, speed30, speed35, speed40, subtract, tab1, tab2, tab3, tab4, tab6, tab7, textSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without speed20 in the layout, the message ends in id/speed20, since
    // getResourceName returns package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
