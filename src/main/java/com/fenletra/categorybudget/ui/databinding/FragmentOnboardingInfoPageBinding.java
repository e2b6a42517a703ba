/*
 * Binds the onboarding info page layout, whose children are a Lottie animation, a button, a title
 * and three guidelines. inflate() builds the tree from the layout resource and passes the root to
 * bind(). bind() resolves the six children in a fixed order and returns a binding only if all are
 * present; otherwise it throws naming the first one missing.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;

public final class FragmentOnboardingInfoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view from the Lottie library. The binding only holds the reference and does not start or
   * configure playback.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ButtonActionDefaultCenter button;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Text24EmphasisCenter title;

  /**
   * The constructor is private, so bind() is the only way in. It stores the objects that bind()
   * found, so the fields point at the live views.
   */
  private FragmentOnboardingInfoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ButtonActionDefaultCenter button,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineStart, @NonNull Text24EmphasisCenter title) {
    this.rootView = rootView;
    this.animation = animation;
    this.button = button;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineStart = guidelineStart;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so the inflater returns the layout root for
    // bind(). The manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingInfoPageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to its ID. If button and title are both
    // missing, button is reported because it is checked second and title last.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.button;
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // Guidelines are required too: a layout without guidelineHorizontal makes bind() fail just
      // like a missing visible view.
      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.title;
      Text24EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentOnboardingInfoPageBinding((ConstraintLayout) rootView, animation, button,
          guidelineEnd, guidelineHorizontal, guidelineStart, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
