/*
 * Binds the score_base2_fragment_main layout under a ConstraintLayout root, exposing seventeen
 * required child views: an ad FrameLayout, two EditTexts, four ImageViews, two LinearLayouts and
 * eight TextViews. inflate creates the tree and passes its root to bind. bind looks each view up
 * by id in the order the fields are declared, and builds the binding only when all are found. A
 * missing view stops binding with a NullPointerException naming its resource. A view of the wrong
 * type fails with ClassCastException at its lookup.
 */
package com.galvivex.module_score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_score.R;

public final class ScoreBase2FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * Fields ending in 1 and 2 form matching pairs, from etTeam1/etTeam2 through tvScore1/tvScore2,
   * and each is bound from its own id.
   */
  @NonNull
  public final EditText etTeam1;

  @NonNull
  public final EditText etTeam2;

  @NonNull
  public final ImageView ivAddScore1;

  @NonNull
  public final ImageView ivAddScore2;

  @NonNull
  public final ImageView ivReduceScore1;

  @NonNull
  public final ImageView ivReduceScore2;

  @NonNull
  public final LinearLayout llBgScore1;

  @NonNull
  public final LinearLayout llBgScore2;

  @NonNull
  public final TextView tvMaoHao;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes each view after its lookup has
   * succeeded; no field is ever null.
   */
  private ScoreBase2FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull EditText etTeam1, @NonNull EditText etTeam2,
      @NonNull ImageView ivAddScore1, @NonNull ImageView ivAddScore2,
      @NonNull ImageView ivReduceScore1, @NonNull ImageView ivReduceScore2,
      @NonNull LinearLayout llBgScore1, @NonNull LinearLayout llBgScore2,
      @NonNull TextView tvMaoHao, @NonNull TextView tvRecord, @NonNull TextView tvReset,
      @NonNull TextView tvSave, @NonNull TextView tvScore1, @NonNull TextView tvScore2,
      @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ad = ad;
    this.etTeam1 = etTeam1;
    this.etTeam2 = etTeam2;
    this.ivAddScore1 = ivAddScore1;
    this.ivAddScore2 = ivAddScore2;
    this.ivReduceScore1 = ivReduceScore1;
    this.ivReduceScore2 = ivReduceScore2;
    this.llBgScore1 = llBgScore1;
    this.llBgScore2 = llBgScore2;
    this.tvMaoHao = tvMaoHao;
    this.tvRecord = tvRecord;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBase2FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBase2FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only provides layout params. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.score_base2_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBase2FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both tv_save and tv_time are missing, the
      // block breaks at tv_save and that name is reported.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // findChildViewById returns null for an id that is absent under rootView, and the check
      // below turns that into a break.
      id = R.id.et_team1;
      EditText etTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam1 == null) {
        break missingId;
      }

      id = R.id.et_team2;
      EditText etTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam2 == null) {
        break missingId;
      }

      id = R.id.iv_add_score1;
      ImageView ivAddScore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddScore1 == null) {
        break missingId;
      }

      id = R.id.iv_add_score2;
      ImageView ivAddScore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddScore2 == null) {
        break missingId;
      }

      id = R.id.iv_reduce_score1;
      ImageView ivReduceScore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceScore1 == null) {
        break missingId;
      }

      id = R.id.iv_reduce_score2;
      ImageView ivReduceScore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceScore2 == null) {
        break missingId;
      }

      id = R.id.ll_bg_score1;
      LinearLayout llBgScore1 = ViewBindings.findChildViewById(rootView, id);
      if (llBgScore1 == null) {
        break missingId;
      }

      id = R.id.ll_bg_score2;
      LinearLayout llBgScore2 = ViewBindings.findChildViewById(rootView, id);
      if (llBgScore2 == null) {
        break missingId;
      }

      id = R.id.tv_mao_hao;
      TextView tvMaoHao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaoHao == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_score1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // tv_time is the last required view; passing this check means every id was found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ScoreBase2FragmentMainBinding((ConstraintLayout) rootView, ad, etTeam1, etTeam2,
          ivAddScore1, ivAddScore2, ivReduceScore1, ivReduceScore2, llBgScore1, llBgScore2,
          tvMaoHao, tvRecord, tvReset, tvSave, tvScore1, tvScore2, tvStart, tvTime);
    }
    // id still holds the id of the failed lookup. getResourceName gives its full name, for example
    // package:id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
