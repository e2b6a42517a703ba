/*
 * Binds the business_cvp_content_image_item layout, whose root holds a Lottie animation view.
 * inflate creates the root unattached, attaches it only on request, and passes it to bind. bind
 * checks that lottieView exists and then builds the binding, or else throws a NullPointerException
 * naming the missing id. The same root object is stored both as rootView and as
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

public final class BusinessCvpContentImageItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat contentLinearLayout;

  public final LottieAnimationView lottieView;

  public static BusinessCvpContentImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BusinessCvpContentImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. With attachToParent true, addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.business_cvp_content_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private BusinessCvpContentImageItemBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat contentLinearLayout, LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.lottieView = lottieView;
  }

  public static BusinessCvpContentImageItemBinding bind(View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even when lottieView is present.
      LinearLayoutCompat contentLinearLayout = (LinearLayoutCompat) rootView;

      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, R.id.lottieView);
      if (lottieView == null) {
        id = R.id.lottieView;
        break missingId;
      }

      return new BusinessCvpContentImageItemBinding((LinearLayoutCompat) rootView, contentLinearLayout, lottieView);
    }
    // The message carries the resource name for the id rather than the raw number.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
