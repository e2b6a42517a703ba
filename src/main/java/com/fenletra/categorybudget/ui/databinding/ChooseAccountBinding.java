/*
 * Binds the choose-account layout. inflate() creates the view tree from its layout resource and
 * passes the root to bind(). bind() finds six required children in a set order and returns a
 * binding holding them, or throws naming the first one that is absent. Callers reach the views
 * through the public final fields and the root through getRoot().
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;

public final class ChooseAccountBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). It is typed ConstraintLayout because bind() casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat accessibilityContainer;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ButtonActionDefaultCenter button;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  private ChooseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat accessibilityContainer, @NonNull ImageView alertIcon,
      @NonNull ButtonActionDefaultCenter button, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.accessibilityContainer = accessibilityContainer;
    this.alertIcon = alertIcon;
    this.button = button;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that gives a detached root; it cannot attach because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done separately, so the value handed to
    // bind() is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAccountBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id set to the ID that failed, and the views found
    // earlier are discarded. If alertIcon and guidelineTop are both absent, only alertIcon is
    // reported because it is checked first.
    missingId: {
      id = R.id.accessibilityContainer;
      LinearLayoutCompat accessibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityContainer == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.button;
      // The generic lookup is assigned to a concrete type. A view of another class under this ID
      // throws ClassCastException instead of the missing-view error.
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ChooseAccountBinding((ConstraintLayout) rootView, accessibilityContainer,
          alertIcon, button, guidelineEnd, guidelineStart, guidelineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
