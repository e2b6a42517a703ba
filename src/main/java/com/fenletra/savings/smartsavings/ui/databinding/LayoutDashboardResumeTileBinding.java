/*
 * Binds the resume-tile layout: one button and three text views, plus an inner ConstraintLayout,
 * are held as final fields. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each child in a fixed order, and only when all five are found does it construct the
 * binding; otherwise it throws, naming the first missing id.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class LayoutDashboardResumeTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSmallSecondaryCenter resumeNowBtn;

  @NonNull
  public final Text14SecondaryLeft resumes;

  @NonNull
  public final Text16EmphasisLeft resumesOn;

  @NonNull
  public final Text16EmphasisLeft title;

  /**
   * An inner ConstraintLayout found among the root's children under its own id; it is a different
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  private LayoutDashboardResumeTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallSecondaryCenter resumeNowBtn, @NonNull Text14SecondaryLeft resumes,
      @NonNull Text16EmphasisLeft resumesOn, @NonNull Text16EmphasisLeft title,
      @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.resumeNowBtn = resumeNowBtn;
    this.resumes = resumes;
    this.resumesOn = resumesOn;
    this.title = title;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardResumeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching happens through addView
   * when requested. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutDashboardResumeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_dashboard_resume_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so after a break it names the failing view. Example: if
   * resumeNowBtn, resumes and resumesOn are found but title is not, the fourth break leaves id at
   * the title id, and the exception names it.
   */
  @NonNull
  public static LayoutDashboardResumeTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.resumeNowBtn;
      ButtonActionSmallSecondaryCenter resumeNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeNowBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.resumes;
      Text14SecondaryLeft resumes = ViewBindings.findChildViewById(rootView, id);
      if (resumes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.resumesOn;
      Text16EmphasisLeft resumesOn = ViewBindings.findChildViewById(rootView, id);
      if (resumesOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewGroup;
      ConstraintLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // Runs only once all five lookups are non-null. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutDashboardResumeTileBinding((ConstraintLayout) rootView, resumeNowBtn,
          resumes, resumesOn, title, viewGroup);
    }
    // Resolves the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
