/*
 * Binds the ctool_fragment_main layout to typed fields, one for each of its thirteen required
 * child views plus the NestedScrollView root. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up the child views by id in a fixed order
 * and hands them to the private constructor. Every instance therefore holds non-null references to
 * all of its views. If any view is absent, binding stops at the first missing id and throws with
 * that id's resource name.
 */
package com.dratevio.module_convenient_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_convenient_tool.R;

public final class CtoolFragmentMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is exposed only through getRoot, which returns it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivFdj;

  @NonNull
  public final ImageView ivFdjsq;

  @NonNull
  public final ImageView ivJfb;

  @NonNull
  public final ImageView ivJsq;

  @NonNull
  public final ImageView ivScdm;

  @NonNull
  public final ImageView ivZnz;

  @NonNull
  public final ShapeLinearLayout llTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvFull;

  @NonNull
  public final ShapeTextView tvHour;

  @NonNull
  public final ShapeTextView tvMin;

  @NonNull
  public final ShapeTextView tvSecond;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CtoolFragmentMainBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivFdj, @NonNull ImageView ivFdjsq, @NonNull ImageView ivJfb,
      @NonNull ImageView ivJsq, @NonNull ImageView ivScdm, @NonNull ImageView ivZnz,
      @NonNull ShapeLinearLayout llTime, @NonNull TextView tvDate, @NonNull ShapeTextView tvFull,
      @NonNull ShapeTextView tvHour, @NonNull ShapeTextView tvMin, @NonNull ShapeTextView tvSecond) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivFdj = ivFdj;
    this.ivFdjsq = ivFdjsq;
    this.ivJfb = ivJfb;
    this.ivJsq = ivJsq;
    this.ivScdm = ivScdm;
    this.ivZnz = ivZnz;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvFull = tvFull;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtoolFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtoolFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root rather than
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.ctool_fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception comes
    // after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static CtoolFragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was not found. For example, if iv_jfb is absent, the checks for ad, iv_fdj and
    // iv_fdjsq pass, id holds R.id.iv_jfb at the break, and the remaining nine lookups never run.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_fdj;
      ImageView ivFdj = ViewBindings.findChildViewById(rootView, id);
      if (ivFdj == null) {
        break missingId;
      }

      id = R.id.iv_fdjsq;
      ImageView ivFdjsq = ViewBindings.findChildViewById(rootView, id);
      if (ivFdjsq == null) {
        break missingId;
      }

      id = R.id.iv_jfb;
      ImageView ivJfb = ViewBindings.findChildViewById(rootView, id);
      if (ivJfb == null) {
        break missingId;
      }

      id = R.id.iv_jsq;
      ImageView ivJsq = ViewBindings.findChildViewById(rootView, id);
      if (ivJsq == null) {
        break missingId;
      }

      id = R.id.iv_scdm;
      ImageView ivScdm = ViewBindings.findChildViewById(rootView, id);
      if (ivScdm == null) {
        break missingId;
      }

      id = R.id.iv_znz;
      ImageView ivZnz = ViewBindings.findChildViewById(rootView, id);
      if (ivZnz == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ShapeLinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_full;
      ShapeTextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      ShapeTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      ShapeTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_second;
      ShapeTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new CtoolFragmentMainBinding((NestedScrollView) rootView, ad, ivFdj, ivFdjsq, ivJfb,
          ivJsq, ivScdm, ivZnz, llTime, tvDate, tvFull, tvHour, tvMin, tvSecond);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
