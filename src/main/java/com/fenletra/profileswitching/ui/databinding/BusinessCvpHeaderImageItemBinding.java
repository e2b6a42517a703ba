/*
 * Binds the business_cvp_header_image_item layout, a LinearLayoutCompat root holding a Lottie
 * animation view. inflate creates the root unattached, adds it to the parent only when asked, and
 * hands it to bind. bind checks for lottieView and returns the binding, or throws a
 * NullPointerException naming the missing id. The root view itself is stored as both rootView and
 * contentLinearLayout.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.profileswitching.ui.R;

public final class BusinessCvpHeaderImageItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat contentLinearLayout;

  public final LottieAnimationView lottieView;

  public static BusinessCvpHeaderImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BusinessCvpHeaderImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_cvp_header_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private BusinessCvpHeaderImageItemBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat contentLinearLayout, LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.lottieView = lottieView;
  }

  public static BusinessCvpHeaderImageItemBinding bind(View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of another type throws ClassCastException before
      // lottieView is checked.
      LinearLayoutCompat contentLinearLayout = (LinearLayoutCompat) rootView;

      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, R.id.lottieView);
      if (lottieView == null) {
        id = R.id.lottieView;
        break missingId;
      }

      return new BusinessCvpHeaderImageItemBinding((LinearLayoutCompat) rootView,
          contentLinearLayout, lottieView);
    }
    // The failing id is converted to its resource name to make the message readable.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
