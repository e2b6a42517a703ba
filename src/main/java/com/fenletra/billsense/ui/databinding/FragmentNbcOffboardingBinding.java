/*
 * Binds the fragment_nbc_offboarding layout to typed fields: a next button, a Lottie header
 * animation and an information text, plus the root ConstraintLayout, which is also exposed as
 * container. inflate creates the view tree and passes the root to bind. bind resolves each
 * required child by id in a fixed order. It then either returns a fully populated instance or
 * throws an exception naming the first id it could not find.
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
import com.fenletra.honeycomb.textstyle.Text20Center;

public final class FragmentNbcOffboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter buttonNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView headerAnimation;

  @NonNull
  public final Text20Center informationString;

  @NonNull
  public static FragmentNbcOffboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbcOffboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot keeps the returned view as the layout root even when a parent is
    // passed; attaching is done separately below.
    View root = inflater.inflate(ResourceIds.layout.fragment_nbc_offboarding, parent, false);
    // A true attachToParent combined with a null parent makes addView throw NullPointerException.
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

  private FragmentNbcOffboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter buttonNext, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView headerAnimation, @NonNull Text20Center informationString) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.container = container;
    this.headerAnimation = headerAnimation;
    this.informationString = informationString;
  }

  @NonNull
  public static FragmentNbcOffboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, with id still
    // holding the missing view's id.
    missingId: {
      id = ResourceIds.Ids.buttonNext;
      ButtonActionDefaultCenter buttonNext = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The root is cast only after the button lookup, so a missing button is reported before a
      // wrong root class would raise ClassCastException. container and rootView end up as the same
      // object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.Ids.headerAnimation;
      LottieAnimationView headerAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (headerAnimation == null) {
        break missingId;
      }

      id = ResourceIds.Ids.informationString;
      Text20Center informationString = (Text20Center) ViewBindings.findChildViewById(rootView, id);
      if (informationString == null) {
        break missingId;
      }

      return new FragmentNbcOffboardingBinding((ConstraintLayout) rootView, buttonNext, container,
          headerAnimation, informationString);
    }
    // With buttonNext and headerAnimation both absent, the break happens at buttonNext, so only
    // that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
