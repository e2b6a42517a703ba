/*
 * Builds a typed holder for the onboarding screen: a root LinearLayout holding an image, a centred
 * action button, a subtitle and a title. inflate creates the view tree and hands it to bind. bind
 * looks up the four children by ID in a fixed order and builds the holder only when all four are
 * found. Otherwise it throws, naming the first ID that was missing.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.netbank.ui.covidresponse.R;

/**
 * Binding class for the view layout/activity_covid_onboarding.xml
 */
public final class ActivityCovidOnboardingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checklistImg;

  @NonNull
  public final ButtonActionEmphasisCenter showMyPlan;

  @NonNull
  public final Text16SecondaryCenter subTitle;

  @NonNull
  public final Text20EmphasisCenter title;

  @NonNull
  public static ActivityCovidOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters, and addView then
    // attaches the view only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_covid_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityCovidOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checklistImg, @NonNull ButtonActionEmphasisCenter showMyPlan,
      @NonNull Text16SecondaryCenter subTitle, @NonNull Text20EmphasisCenter title) {
    this.rootView = rootView;
    this.checklistImg = checklistImg;
    this.showMyPlan = showMyPlan;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ActivityCovidOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching and breaks on null. For example, if checklist_img and
    // show_my_plan are found but subTitle is not, id still holds R.id.subTitle after the break, so
    // the message names subTitle and title is never searched for.
    missingId: {
      id = R.id.checklist_img;
      ImageView checklistImg = ViewBindings.findChildViewById(rootView, id);
      if (checklistImg == null) {
        break missingId;
      }

      id = R.id.show_my_plan;
      ButtonActionEmphasisCenter showMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (showMyPlan == null) {
        break missingId;
      }

      id = R.id.subTitle;
      Text16SecondaryCenter subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      Text20EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and a root of any other type throws
      // ClassCastException.
      return new ActivityCovidOnboardingBinding((LinearLayout) rootView, checklistImg, showMyPlan,
          subTitle, title);
    }
    // The numeric ID is turned back into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
