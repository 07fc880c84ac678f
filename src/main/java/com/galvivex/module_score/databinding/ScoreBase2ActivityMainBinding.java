/*
 * Wraps the score_base2_activity_main layout, whose root is itself the single FrameLayout exposed
 * as flMain. inflate builds the view tree and bind wraps it.
 */
package com.galvivex.module_score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivex.module_score.R;

public final class ScoreBase2ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  private ScoreBase2ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBase2ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBase2ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params. When
    // attachToParent is true, addView does the attaching, so the parent must not be null.
    View root = inflater.inflate(R.layout.score_base2_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBase2ActivityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view cast here, so flMain and getRoot return the same object. A root of
    // another type throws ClassCastException.
    FrameLayout flMain = (FrameLayout) rootView;

    return new ScoreBase2ActivityMainBinding((FrameLayout) rootView, flMain);
  }
}
