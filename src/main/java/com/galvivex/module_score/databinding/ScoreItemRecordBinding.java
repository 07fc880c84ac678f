/*
 * Binds score_item_record, a row layout with a LinearLayout root, to its seven text views. inflate
 * creates the row detached, optionally adds it to parent, and hands it to bind. bind checks the
 * views in the order tv_date, tv_score1, tv_score2, tv_team1, tv_team2, tv_time, tv_type.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import static androidx.viewbinding.ViewBindings.findChildViewById;
import com.galvivex.module_score.R;

public final class ScoreItemRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDate, tvScore1, tvScore2, tvTeam1, tvTeam2, tvTime, tvType;

  private ScoreItemRecordBinding(LinearLayout rootView, TextView tvDate, TextView tvScore1, TextView tvScore2, TextView tvTeam1, TextView tvTeam2, TextView tvTime, TextView tvType) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScoreItemRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScoreItemRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout params; attachToParent true then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.score_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScoreItemRecordBinding bind(View rootView) {
    // Records the id currently sought. If tv_team1 is missing, the block breaks with id =
    // R.id.tv_team1 and the message below names it, even though tv_date and both score views were
    // already found.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = findChildViewById(rootView, id);
      if (tvDate == null) break missingId;
      id = R.id.tv_score1;
      TextView tvScore1 = findChildViewById(rootView, id);
      if (tvScore1 == null) break missingId;
      id = R.id.tv_score2;
      TextView tvScore2 = findChildViewById(rootView, id);
      if (tvScore2 == null) break missingId;
      id = R.id.tv_team1;
      TextView tvTeam1 = findChildViewById(rootView, id);
      if (tvTeam1 == null) break missingId;
      id = R.id.tv_team2;
      TextView tvTeam2 = findChildViewById(rootView, id);
      if (tvTeam2 == null) break missingId;
      id = R.id.tv_time;
      TextView tvTime = findChildViewById(rootView, id);
      if (tvTime == null) break missingId;
      id = R.id.tv_type;
      TextView tvType = findChildViewById(rootView, id);
      if (tvType == null) break missingId;
      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all lookups succeed.
      return new ScoreItemRecordBinding((LinearLayout) rootView, tvDate, tvScore1, tvScore2, tvTeam1, tvTeam2, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
