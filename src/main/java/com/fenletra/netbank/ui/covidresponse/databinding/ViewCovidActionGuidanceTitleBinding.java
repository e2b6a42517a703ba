/*
 * Wraps the action guidance title layout in a holder that exposes its root ConstraintLayout and
 * one emphasised title text view. inflate builds the view tree and delegates to bind. bind
 * resolves the title by ID and throws a NullPointerException that names the ID when the title
 * cannot be found.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.covidresponse.R;

/**
 * Binding class for the view layout/view_covid_action_guidance_title.xml
 */
public final class ViewCovidActionGuidanceTitleBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot typed as ConstraintLayout instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text20EmphasisLeft actionGuidanceTitle;

  @NonNull
  public static ViewCovidActionGuidanceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCovidActionGuidanceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attaching is done below with
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_covid_action_guidance_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewCovidActionGuidanceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text20EmphasisLeft actionGuidanceTitle) {
    this.rootView = rootView;
    this.actionGuidanceTitle = actionGuidanceTitle;
  }

  @NonNull
  public static ViewCovidActionGuidanceTitleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched for, so if the title is missing the break carries
    // R.id.action_guidance_title out to the error path.
    missingId: {
      id = R.id.action_guidance_title;
      Text20EmphasisLeft actionGuidanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionGuidanceTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewCovidActionGuidanceTitleBinding((ConstraintLayout) rootView,
          actionGuidanceTitle);
    }
    // The resource name, one ending in id/action_guidance_title, is put into the exception message
    // so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
