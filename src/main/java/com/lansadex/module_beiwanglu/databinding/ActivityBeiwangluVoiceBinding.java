/*
 * Gives typed access to the voice-memo layout: a root LinearLayout, the content EditText and six
 * TextViews for date, duration, pause, play, save and stop. Both inflate forms go through bind,
 * which looks up the seven views by id in the order shown and throws a NullPointerException naming
 * the first missing id.
 */
package com.lansadex.module_beiwanglu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.module_beiwanglu.R;

public final class ActivityBeiwangluVoiceBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText etContent;
  public final TextView tvDate;
  public final TextView tvDuration;
  public final TextView tvPause;
  public final TextView tvPlay;
  public final TextView tvSave;
  public final TextView tvStop;

  private ActivityBeiwangluVoiceBinding(LinearLayout rootView, EditText etContent, TextView tvDate, TextView tvDuration, TextView tvPause, TextView tvPlay, TextView tvSave, TextView tvStop) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvPause = tvPause;
    this.tvPlay = tvPlay;
    this.tvSave = tvSave;
    this.tvStop = tvStop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBeiwangluVoiceBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no parent's layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  public static ActivityBeiwangluVoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so root is the inflated layout and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_beiwanglu_voice, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBeiwangluVoiceBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, for the message below.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }
      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }
      // Reached only when all seven views were found; the root is cast to LinearLayout.
      return new ActivityBeiwangluVoiceBinding((LinearLayout) rootView, etContent, tvDate, tvDuration, tvPause, tvPlay, tvSave, tvStop);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
