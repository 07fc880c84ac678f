/*
 * Gives typed access to the memo fragment's layout: a root LinearLayout holding a CalendarView,
 * previous-week and next-week ImageViews, a RecyclerView and four TextViews for add, date, title
 * and today. inflate loads fragment_beiwanglu and hands it to bind, which resolves the eight
 * children by id and stops at the first one missing.
 */
package com.lansadex.module_beiwanglu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;
import com.lansadex.module_beiwanglu.R;

public final class FragmentBeiwangluBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CalendarView calendarView;
  public final ImageView ivNextWeek;
  public final ImageView ivPrevWeek;
  public final RecyclerView rv;
  public final TextView tvAdd;
  public final TextView tvDate;
  public final TextView tvTitle;
  public final TextView tvToday;

  private FragmentBeiwangluBinding(LinearLayout rootView, CalendarView calendarView, ImageView ivNextWeek, ImageView ivPrevWeek, RecyclerView rv, TextView tvAdd, TextView tvDate, TextView tvTitle, TextView tvToday) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given a parent's layout params.
   */
  public static FragmentBeiwangluBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBeiwangluBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives the root layout params suited to parent, while the
    // returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_beiwanglu, parent, false);
    // When this is true, the caller must pass a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBeiwangluBinding bind(View rootView) {
    int id;
    // Lookups run from calendar_view to tv_today; any null breaks out of this block with id still
    // set to that view.
    missingId: {
      // Each id is assigned before its lookup so that the error path can name it.
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      id = R.id.iv_next_week;
      ImageView ivNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivNextWeek == null) {
        break missingId;
      }
      id = R.id.iv_prev_week;
      ImageView ivPrevWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevWeek == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }
      // Reached only once every child was found; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentBeiwangluBinding((LinearLayout) rootView, calendarView, ivNextWeek, ivPrevWeek, rv, tvAdd, tvDate, tvTitle, tvToday);
    }
    // The message carries the missing id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
