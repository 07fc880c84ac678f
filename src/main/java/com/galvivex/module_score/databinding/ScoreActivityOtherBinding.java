/*
 * Binds the score_activity_other layout, giving typed access to fifteen views under its
 * LinearLayout root: the ad FrameLayout, two EditTexts, five ImageViews, a RecyclerView and six
 * TextViews. Compared with ScoreActivityNormalBinding it adds ivPanJue and rv. inflate builds the
 * tree and calls bind, which resolves all fifteen children before constructing the wrapper.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import static androidx.viewbinding.ViewBindings.findChildViewById;
import com.galvivex.module_score.R;

public final class ScoreActivityOtherBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout ad;
  public final EditText etTeam1, etTeam2;
  /**
   * ivPanJue has no numbered twin, unlike the score ImageViews around it.
   */
  public final ImageView ivAddScore1, ivAddScore2, ivPanJue, ivReduceScore1, ivReduceScore2;
  /**
   * Exposed without an adapter or layout manager; whoever uses the binding sets them up.
   */
  public final RecyclerView rv;
  public final TextView tvReset, tvSave, tvScore1, tvScore2, tvStart, tvTime;

  private ScoreActivityOtherBinding(LinearLayout rootView, FrameLayout ad, EditText etTeam1, EditText etTeam2, ImageView ivAddScore1, ImageView ivAddScore2, ImageView ivPanJue, ImageView ivReduceScore1, ImageView ivReduceScore2, RecyclerView rv, TextView tvReset, TextView tvSave, TextView tvScore1, TextView tvScore2, TextView tvStart, TextView tvTime) {
    this.rootView = rootView;
    this.ad = ad;
    this.etTeam1 = etTeam1;
    this.etTeam2 = etTeam2;
    this.ivAddScore1 = ivAddScore1;
    this.ivAddScore2 = ivAddScore2;
    this.ivPanJue = ivPanJue;
    this.ivReduceScore1 = ivReduceScore1;
    this.ivReduceScore2 = ivReduceScore2;
    this.rv = rv;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScoreActivityOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params during inflation; attaching is a separate addView call that
   * needs a non-null parent.
   */
  public static ScoreActivityOtherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_activity_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order: ad, the EditTexts, the ImageViews with iv_pan_jue between
   * the add and reduce pairs, rv, then the TextViews.
   */
  public static ScoreActivityOtherBinding bind(View rootView) {
    int id;
    // A miss exits the labeled block with id set to the missing view's id. For example, if only rv
    // is absent, the eight views before it were found and the message names rv's id.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.et_team1;
      EditText etTeam1 = findChildViewById(rootView, id);
      if (etTeam1 == null) break missingId;
      id = R.id.et_team2;
      EditText etTeam2 = findChildViewById(rootView, id);
      if (etTeam2 == null) break missingId;
      id = R.id.iv_add_score1;
      ImageView ivAddScore1 = findChildViewById(rootView, id);
      if (ivAddScore1 == null) break missingId;
      id = R.id.iv_add_score2;
      ImageView ivAddScore2 = findChildViewById(rootView, id);
      if (ivAddScore2 == null) break missingId;
      id = R.id.iv_pan_jue;
      ImageView ivPanJue = findChildViewById(rootView, id);
      if (ivPanJue == null) break missingId;
      id = R.id.iv_reduce_score1;
      ImageView ivReduceScore1 = findChildViewById(rootView, id);
      if (ivReduceScore1 == null) break missingId;
      id = R.id.iv_reduce_score2;
      ImageView ivReduceScore2 = findChildViewById(rootView, id);
      if (ivReduceScore2 == null) break missingId;
      // rv is checked before the TextViews, so a missing rv hides any later missing TextView from
      // the message.
      id = R.id.rv;
      RecyclerView rv = findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.tv_reset;
      TextView tvReset = findChildViewById(rootView, id);
      if (tvReset == null) break missingId;
      id = R.id.tv_save;
      TextView tvSave = findChildViewById(rootView, id);
      if (tvSave == null) break missingId;
      id = R.id.tv_score1;
      TextView tvScore1 = findChildViewById(rootView, id);
      if (tvScore1 == null) break missingId;
      id = R.id.tv_score2;
      TextView tvScore2 = findChildViewById(rootView, id);
      if (tvScore2 == null) break missingId;
      id = R.id.tv_start;
      TextView tvStart = findChildViewById(rootView, id);
      if (tvStart == null) break missingId;
      id = R.id.tv_time;
      TextView tvTime = findChildViewById(rootView, id);
      if (tvTime == null) break missingId;
      // Only reached when all fifteen views are found; throws ClassCastException if the root is
      // not a LinearLayout.
      return new ScoreActivityOtherBinding((LinearLayout) rootView, ad, etTeam1, etTeam2, ivAddScore1, ivAddScore2, ivPanJue, ivReduceScore1, ivReduceScore2, rv, tvReset, tvSave, tvScore1, tvScore2, tvStart, tvTime);
    }
    // Resolves the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
