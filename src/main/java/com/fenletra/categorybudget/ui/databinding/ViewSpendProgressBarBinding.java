/*
 * Binds the view_spend_progress_bar layout into a parent supplied by the caller, giving typed
 * access to a ProgressBar, a centered text label, an image marker and two guidelines. inflate
 * attaches the content to parent and then binds parent, so getRoot returns the caller's view. bind
 * can also wrap any view that already contains the five ids.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;

public final class ViewSpendProgressBarBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, which after inflate is the caller's parent rather than a new
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar amountSpentProgressBar;

  @NonNull
  public final Text14SecondaryCenter todayLabel;

  @NonNull
  public final Guideline todayLabelGuide;

  @NonNull
  public final ImageView todayMarker;

  @NonNull
  public final Guideline todayMarkerGuide;

  private ViewSpendProgressBarBinding(@NonNull View rootView,
      @NonNull ProgressBar amountSpentProgressBar, @NonNull Text14SecondaryCenter todayLabel,
      @NonNull Guideline todayLabelGuide, @NonNull ImageView todayMarker,
      @NonNull Guideline todayMarkerGuide) {
    this.rootView = rootView;
    this.amountSpentProgressBar = amountSpentProgressBar;
    this.todayLabel = todayLabel;
    this.todayLabelGuide = todayLabelGuide;
    this.todayMarker = todayMarker;
    this.todayMarkerGuide = todayMarkerGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpendProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, so a null parent fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why parent, not
    // an inflater result, is handed to bind.
    inflater.inflate(AppResources.layout.view_spend_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSpendProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // The order of the five lookups decides which id the exception reports: if todayLabelGuide and
    // todayMarker are both missing, the break happens at todayLabelGuide, so only that name
    // appears and todayMarker and todayMarkerGuide are never searched.
    missingId: {
      id = AppResources.Id.amountSpentProgressBar;
      ProgressBar amountSpentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (amountSpentProgressBar == null) {
        break missingId;
      }

      id = AppResources.Id.todayLabel;
      Text14SecondaryCenter todayLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayLabel == null) {
        break missingId;
      }

      id = AppResources.Id.todayLabelGuide;
      Guideline todayLabelGuide = ViewBindings.findChildViewById(rootView, id);
      if (todayLabelGuide == null) {
        break missingId;
      }

      id = AppResources.Id.todayMarker;
      ImageView todayMarker = ViewBindings.findChildViewById(rootView, id);
      if (todayMarker == null) {
        break missingId;
      }

      id = AppResources.Id.todayMarkerGuide;
      Guideline todayMarkerGuide = ViewBindings.findChildViewById(rootView, id);
      if (todayMarkerGuide == null) {
        break missingId;
      }

      return new ViewSpendProgressBarBinding(rootView, amountSpentProgressBar, todayLabel,
          todayLabelGuide, todayMarker, todayMarkerGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
