/*
 * Binds the scene_ir_onboarding_general layout, a RelativeLayout holding an onboarding title,
 * text, image, next button and a plain View with the align_helper_layout id. The inflate overloads
 * build the tree and hand it to bind. bind fetches each of the five children by id and returns a
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * id that was not found.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class SceneIrOnboardingGeneralBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view type at this id; the only requirement is that
   * the view exists.
   */
  public final View alignHelperLayout;

  public final ButtonActionEmphasisCenter buttonNext;

  public final ImageView imageOnboarding;

  public final TextView textOnboarding;

  public final TextView titleOnboarding;

  public static SceneIrOnboardingGeneralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added to it after
   * inflation rather than during it.
   */
  public static SceneIrOnboardingGeneralBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_ir_onboarding_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private SceneIrOnboardingGeneralBinding(RelativeLayout rootView,
      View alignHelperLayout, ButtonActionEmphasisCenter buttonNext,
      ImageView imageOnboarding, TextView textOnboarding,
      TextView titleOnboarding) {
    this.rootView = rootView;
    this.alignHelperLayout = alignHelperLayout;
    this.buttonNext = buttonNext;
    this.imageOnboarding = imageOnboarding;
    this.textOnboarding = textOnboarding;
    this.titleOnboarding = titleOnboarding;
  }

  public static SceneIrOnboardingGeneralBinding bind(View rootView) {
    int id;
    // For example, if text_onboarding is absent, the first three lookups succeed, the fourth
    // breaks with id set to R.id.text_onboarding, and title_onboarding is never searched.
    missingId: {
      id = R.id.align_helper_layout;
      View alignHelperLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignHelperLayout == null) {
        break missingId;
      }

      id = R.id.button_next;
      ButtonActionEmphasisCenter buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      ImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.text_onboarding;
      TextView textOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (textOnboarding == null) {
        break missingId;
      }

      id = R.id.title_onboarding;
      TextView titleOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (titleOnboarding == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, even after all children were found.
      return new SceneIrOnboardingGeneralBinding((RelativeLayout) rootView, alignHelperLayout,
          buttonNext, imageOnboarding, textOnboarding, titleOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
