/*
 * Wraps the fragment_nbc_onboarding_done layout. It exposes the next button, header animation,
 * information text, subtitle and title, along with the root ConstraintLayout, which also serves as
 * container. inflate produces the view tree, and bind turns it into an instance by resolving five
 * child ids in turn. Because the constructor is private, bind is the only way to build one. Any
 * child that cannot be found stops bind with a NullPointerException naming that id.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class FragmentNbcOnboardingDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter buttonNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView headerAnimation;

  @NonNull
  public final Text16SecondaryLeft information;

  @NonNull
  public final Text16EmphasisLeft subtitle;

  @NonNull
  public final Text24EmphasisLeft title;

  @NonNull
  public static FragmentNbcOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbcOnboardingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always gets the layout root, not the parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_nbc_onboarding_done, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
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

  private FragmentNbcOnboardingDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter buttonNext, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView headerAnimation, @NonNull Text16SecondaryLeft information,
      @NonNull Text16EmphasisLeft subtitle, @NonNull Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.container = container;
    this.headerAnimation = headerAnimation;
    this.information = information;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentNbcOnboardingDoneBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction, and id then names the lookup that failed.
    missingId: {
      id = ResourceIds.Ids.buttonNext;
      ButtonActionDefaultCenter buttonNext = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // container is the root itself, cast rather than looked up, so both fields point to one
      // view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.Ids.headerAnimation;
      LottieAnimationView headerAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (headerAnimation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.information;
      // A view found under this id but of a different class raises ClassCastException here,
      // instead of the missing-view exception below.
      Text16SecondaryLeft information = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = ResourceIds.Ids.subtitle;
      Text16EmphasisLeft subtitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.title;
      Text24EmphasisLeft title = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNbcOnboardingDoneBinding((ConstraintLayout) rootView, buttonNext,
          container, headerAnimation, information, subtitle, title);
    }
    // Example: if only subtitle is absent, the buttonNext, headerAnimation and information lookups
    // pass, id is set to subtitle's id, and the message reports subtitle; title is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
