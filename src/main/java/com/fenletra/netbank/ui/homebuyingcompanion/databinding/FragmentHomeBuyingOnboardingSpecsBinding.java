/*
 * Binds the fragment_home_buying_onboarding_specs layout, a ConstraintLayout root with two action
 * buttons, title and description text, an image, a spacer and a toolbar. Both inflate overloads
 * end in bind. bind resolves seven required children in a fixed order and builds the binding only
 * when all are present. The first missing child stops the lookups and raises a
 * NullPointerException naming it. The root itself is cast, not looked up.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class FragmentHomeBuyingOnboardingSpecsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter buttonAddHome;

  @NonNull
  public final ButtonActionDefaultCenter buttonNoThanks;

  /**
   * A Space is bound like any other required child, so removing it from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Space headerBottomMargin;

  @NonNull
  public final AppCompatImageView homeTitleImageView;

  @NonNull
  public final Text16SecondaryCenter titleDescriptionTitle;

  @NonNull
  public final Text24EmphasisCenter titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHomeBuyingOnboardingSpecsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter buttonAddHome,
      @NonNull ButtonActionDefaultCenter buttonNoThanks, @NonNull Space headerBottomMargin,
      @NonNull AppCompatImageView homeTitleImageView,
      @NonNull Text16SecondaryCenter titleDescriptionTitle,
      @NonNull Text24EmphasisCenter titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddHome = buttonAddHome;
    this.buttonNoThanks = buttonNoThanks;
    this.headerBottomMargin = headerBottomMargin;
    this.homeTitleImageView = homeTitleImageView;
    this.titleDescriptionTitle = titleDescriptionTitle;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBuyingOnboardingSpecsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBuyingOnboardingSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, and addView is called only
    // when asked, so one path serves both cases; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home_buying_onboarding_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBuyingOnboardingSpecsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the missing view. For
    // example, if buttonAddHome and buttonNoThanks are found but headerBottomMargin is not, the
    // message names headerBottomMargin and the remaining four lookups are skipped.
    missingId: {
      id = R.id.buttonAddHome;
      ButtonActionEmphasisCenter buttonAddHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddHome == null) {
        break missingId;
      }

      id = R.id.buttonNoThanks;
      ButtonActionDefaultCenter buttonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoThanks == null) {
        break missingId;
      }

      id = R.id.headerBottomMargin;
      Space headerBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomMargin == null) {
        break missingId;
      }

      id = R.id.homeTitleImageView;
      AppCompatImageView homeTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleImageView == null) {
        break missingId;
      }

      id = R.id.titleDescriptionTitle;
      Text16SecondaryCenter titleDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      Text24EmphasisCenter titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // toolbar is checked last, so a missing toolbar is reported only when the six earlier views
      // are all present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentHomeBuyingOnboardingSpecsBinding((ConstraintLayout) rootView,
          buttonAddHome, buttonNoThanks, headerBottomMargin, homeTitleImageView,
          titleDescriptionTitle, titleTextView, toolbar);
    }
    // Here id holds the failing lookup's id, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
