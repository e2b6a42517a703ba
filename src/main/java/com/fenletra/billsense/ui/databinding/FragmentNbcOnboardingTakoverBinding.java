/*
 * Holds typed references for the fragment_nbc_onboarding_takover layout: a next button, a Lottie
 * header animation, a subtitle, a title and the root ConstraintLayout, which is also returned as
 * container. inflate creates the tree and delegates to bind. bind looks up each required child by
 * id in a fixed order and builds the instance only when all four exist; otherwise it throws with
 * the missing id's resource name.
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
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class FragmentNbcOnboardingTakoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter buttonNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView headerAnimation;

  @NonNull
  public final Text16SecondaryLeft subtitle;

  @NonNull
  public final Text24EmphasisLeft title;

  @NonNull
  public static FragmentNbcOnboardingTakoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbcOnboardingTakoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not parent; attaching is
    // left to the check below.
    View root = inflater.inflate(ResourceIds.layout.fragment_nbc_onboarding_takover, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it without
    // a null check.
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

  private FragmentNbcOnboardingTakoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter buttonNext, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView headerAnimation, @NonNull Text16SecondaryLeft subtitle,
      @NonNull Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.container = container;
    this.headerAnimation = headerAnimation;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentNbcOnboardingTakoverBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup jumps past the constructor to the throw, with id unchanged
    // since that lookup.
    missingId: {
      id = ResourceIds.Ids.buttonNext;
      ButtonActionDefaultCenter buttonNext = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Cast after the button lookup and not searched for, so container and rootView are one view,
      // and a wrong root class surfaces only if buttonNext was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.Ids.headerAnimation;
      LottieAnimationView headerAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (headerAnimation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.subtitle;
      // The subtitle class here is Text16SecondaryLeft, while the onboarding done binding uses
      // Text16EmphasisLeft for its subtitle. This layout's subtitle must be of this class, or the
      // cast fails.
      Text16SecondaryLeft subtitle = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.title;
      Text24EmphasisLeft title = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNbcOnboardingTakoverBinding((ConstraintLayout) rootView, buttonNext,
          container, headerAnimation, subtitle, title);
    }
    // With title absent but the other three present, id ends as title's id, and the message is the
    // fixed prefix followed by title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
