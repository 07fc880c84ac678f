/*
 * Binds the score_activity_basketball layout, exposing seventeen child views of a LinearLayout
 * root as typed fields: an ad FrameLayout, two EditTexts, six ImageViews and eight TextViews.
 * Views ending in 1 and 2 form two matching sets. Compared with ScoreActivityNormalBinding, each
 * set adds ivFoulReduce and tvFoulAdd views. inflate builds the tree and calls bind, which
 * resolves every child before any instance exists.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import static androidx.viewbinding.ViewBindings.findChildViewById;
import com.galvivex.module_score.R;

public final class ScoreActivityBasketballBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found by id like the other children; this class puts nothing into it.
   */
  public final FrameLayout ad;
  public final EditText etTeam1, etTeam2;
  /**
   * The ivFoulReduce views are ImageViews while their tvFoulAdd counterparts are TextViews; casts
   * elsewhere must match these types.
   */
  public final ImageView ivAddScore1, ivAddScore2, ivFoulReduce1, ivFoulReduce2, ivReduceScore1, ivReduceScore2;
  public final TextView tvFoulAdd1, tvFoulAdd2, tvReset, tvSave, tvScore1, tvScore2, tvStart, tvTime;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ScoreActivityBasketballBinding(LinearLayout rootView, FrameLayout ad, EditText etTeam1, EditText etTeam2, ImageView ivAddScore1, ImageView ivAddScore2, ImageView ivFoulReduce1, ImageView ivFoulReduce2, ImageView ivReduceScore1, ImageView ivReduceScore2, TextView tvFoulAdd1, TextView tvFoulAdd2, TextView tvReset, TextView tvSave, TextView tvScore1, TextView tvScore2, TextView tvStart, TextView tvTime) {
    this.rootView = rootView;
    this.ad = ad;
    this.etTeam1 = etTeam1;
    this.etTeam2 = etTeam2;
    this.ivAddScore1 = ivAddScore1;
    this.ivAddScore2 = ivAddScore2;
    this.ivFoulReduce1 = ivFoulReduce1;
    this.ivFoulReduce2 = ivFoulReduce2;
    this.ivReduceScore1 = ivReduceScore1;
    this.ivReduceScore2 = ivReduceScore2;
    this.tvFoulAdd1 = tvFoulAdd1;
    this.tvFoulAdd2 = tvFoulAdd2;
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

  public static ScoreActivityBasketballBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against the parent for layout params, but attached through addView only
   * when attachToParent is true; a null parent with true throws there.
   */
  public static ScoreActivityBasketballBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_activity_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen lookups run in declaration order, from ad through tv_time. Each miss breaks out with
   * id still holding that view's id.
   */
  public static ScoreActivityBasketballBinding bind(View rootView) {
    int id;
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
      id = R.id.iv_foul_reduce1;
      ImageView ivFoulReduce1 = findChildViewById(rootView, id);
      if (ivFoulReduce1 == null) break missingId;
      id = R.id.iv_foul_reduce2;
      ImageView ivFoulReduce2 = findChildViewById(rootView, id);
      if (ivFoulReduce2 == null) break missingId;
      id = R.id.iv_reduce_score1;
      ImageView ivReduceScore1 = findChildViewById(rootView, id);
      if (ivReduceScore1 == null) break missingId;
      id = R.id.iv_reduce_score2;
      ImageView ivReduceScore2 = findChildViewById(rootView, id);
      if (ivReduceScore2 == null) break missingId;
      // tv_foul_add1 and tv_foul_add2 are checked after all six ImageViews and before tv_reset, so
      // a missing foul TextView is reported ahead of a missing tv_reset.
      id = R.id.tv_foul_add1;
      TextView tvFoulAdd1 = findChildViewById(rootView, id);
      if (tvFoulAdd1 == null) break missingId;
      id = R.id.tv_foul_add2;
      TextView tvFoulAdd2 = findChildViewById(rootView, id);
      if (tvFoulAdd2 == null) break missingId;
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
      // The root cast expects a LinearLayout; another root type throws ClassCastException rather
      // than the missing-view error.
      return new ScoreActivityBasketballBinding((LinearLayout) rootView, ad, etTeam1, etTeam2, ivAddScore1, ivAddScore2, ivFoulReduce1, ivFoulReduce2, ivReduceScore1, ivReduceScore2, tvFoulAdd1, tvFoulAdd2, tvReset, tvSave, tvScore1, tvScore2, tvStart, tvTime);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    // For example, a layout without tv_time reports that id after the sixteen views before it were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
