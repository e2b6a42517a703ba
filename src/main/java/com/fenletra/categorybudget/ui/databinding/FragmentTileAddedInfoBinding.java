/*
 * Binds the tile-added-info layout: a Lottie animation, centred title and body text, one button,
 * an accessibility container and three guidelines inside a ConstraintLayout root. Callers inflate
 * it through either inflate overload or wrap an existing root with bind. In every case bind checks
 * that each child exists before anything is returned, and reports the first absent id in a
 * NullPointerException.
 */
package com.fenletra.categorybudget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;

/**
 * The constructor is private, so an instance exists only after bind has found all eight child
 * views.
 */
public final class FragmentTileAddedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound here as a LinearLayoutCompat, while the amount layout binds a view with the same id as a
   * ConstraintLayout; each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayoutCompat accessibilityContainer;

  /**
   * A view from the Lottie library; bind treats it like any other view, so the layout must contain
   * it.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Text16SecondaryCenter body;

  @NonNull
  public final ButtonActionDefaultCenter button;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Like the start and end guidelines, this invisible anchor is required by bind even though it
   * shows nothing.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Text24EmphasisCenter title;

  /**
   * Stores the views unchanged; all null checks happen in bind beforehand.
   */
  private FragmentTileAddedInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat accessibilityContainer, @NonNull LottieAnimationView animation,
      @NonNull Text16SecondaryCenter body, @NonNull ButtonActionDefaultCenter button,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineStart, @NonNull Text24EmphasisCenter title) {
    this.rootView = rootView;
    this.accessibilityContainer = accessibilityContainer;
    this.animation = animation;
    this.body = body;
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
  public static FragmentTileAddedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always deferred past inflation. With attachToParent true, the root is added via
   * addView, so parent must not be null in that case.
   */
  @NonNull
  public static FragmentTileAddedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_tile_added_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks body, the accessibility container and the animation are found, id
   * becomes AppResources.Id.body, the lookup returns null, and the exception names body's
   * resource. The button, the guidelines and the title are never looked up.
   */
  @NonNull
  public static FragmentTileAddedInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break from any check skips the return and lands on the throw after this block.
    missingId: {
      id = AppResources.Id.accessibility_container;
      LinearLayoutCompat accessibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityContainer == null) {
        break missingId;
      }

      id = AppResources.Id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = AppResources.Id.body;
      Text16SecondaryCenter body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = AppResources.Id.button;
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = AppResources.Id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      Text24EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentTileAddedInfoBinding((ConstraintLayout) rootView,
          accessibilityContainer, animation, body, button, guidelineEnd, guidelineHorizontal,
          guidelineStart, title);
    }
    // getResourceName converts the stored id into a readable name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
