/*
 * Binds a savings achievement list row: an EmergencyAchievementProgressView, two ConstraintLayout
 * guidelines, title and description text views, and a separator view, all under a ConstraintLayout
 * root. Inflation passes through bind, which looks up the six children in field order. bind builds
 * the binding only when all six are present and otherwise throws with the first absent id.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.savings.goaltracker.ui.R;
import com.fenletra.savings.goaltracker.ui.widget.EmergencyAchievementProgressView;

public final class ListItemSavingsAchievementBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view with this id to be an EmergencyAchievementProgressView or a subclass;
   * otherwise the cast throws.
   */
  @NonNull
  public final EmergencyAchievementProgressView emergencyAchievementProgressView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Text16SecondaryLeft textViewDescription;

  @NonNull
  public final Text16Left textViewTitle;

  /**
   * Bound as a plain View with no cast, so a view of any class under the viewSeparator id is
   * accepted.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public static ListItemSavingsAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSavingsAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params
    // while returning the row root that bind expects.
    View view = inflater.inflate(R.layout.list_item_savings_achievement, parentView, false);
    if (attachToParent) {
      parentView.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemSavingsAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmergencyAchievementProgressView emergencyAchievementProgressView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Text16SecondaryLeft textViewDescription, @NonNull Text16Left textViewTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.emergencyAchievementProgressView = emergencyAchievementProgressView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ListItemSavingsAchievementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emergencyAchievementProgressView;
      EmergencyAchievementProgressView emergencyAchievementProgressView = (EmergencyAchievementProgressView)ViewBindings.findChildViewById(rootView, id);
      if (emergencyAchievementProgressView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Guideline lookups use the same null check as visible views, so removing a guideline from
      // the layout makes bind throw even though it draws nothing.
      Guideline guideline1 = (Guideline)ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      Text16SecondaryLeft textViewDescription = (Text16SecondaryLeft)ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      Text16Left textViewTitle = (Text16Left)ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws only after all
      // six children have been found.
      return new ListItemSavingsAchievementBinding((ConstraintLayout) rootView,
          emergencyAchievementProgressView, guideline1, guideline2, textViewDescription,
          textViewTitle, viewSeparator);
    }
    // For example, a row missing both textViewTitle and viewSeparator reports only textViewTitle,
    // since the title is checked fifth and the separator sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
