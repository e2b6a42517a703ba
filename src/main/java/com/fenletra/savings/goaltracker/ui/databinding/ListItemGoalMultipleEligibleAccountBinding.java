/*
 * Binds a list row whose root view is itself a TileAccountExtraInfo, with no child lookups. bind
 * casts the given view to that type and stores it twice, as the root and as accountExtraInfo, so
 * getRoot and the field give the same object.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.potentialhoneycomb.tile.TileAccountExtraInfo;
import com.fenletra.savings.goaltracker.ui.R;

public final class ListItemGoalMultipleEligibleAccountBinding implements ViewBinding {

  @NonNull
  private final TileAccountExtraInfo rootView;

  /**
   * Always the identical object that getRoot returns, never a child of it.
   */
  @NonNull
  public final TileAccountExtraInfo accountExtraInfo;

  @NonNull
  public static ListItemGoalMultipleEligibleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalMultipleEligibleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParent) {
    View view = inflater.inflate(R.layout.list_item_goal_multiple_eligible_account, parentView, false);
    if (attachToParent) {
      parentView.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public TileAccountExtraInfo getRoot() {
    return rootView;
  }

  private ListItemGoalMultipleEligibleAccountBinding(@NonNull TileAccountExtraInfo rootView,
      @NonNull TileAccountExtraInfo accountExtraInfo) {
    this.rootView = rootView;
    this.accountExtraInfo = accountExtraInfo;
  }

  @NonNull
  public static ListItemGoalMultipleEligibleAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. There is no id lookup, so no
    // missing-view message can arise.
    TileAccountExtraInfo rootView_ = (TileAccountExtraInfo) rootView;
    return new ListItemGoalMultipleEligibleAccountBinding(rootView_, rootView_);
  }
}
