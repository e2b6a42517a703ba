/*
 * Wraps the change-password activity layout, whose root view is itself a FragmentContainerView, in
 * a typed ViewBinding. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated view to bind. Both routes end in bind, which casts the root and
 * exposes that one view both as the root and as the nav host field.
 */
package com.fenletra.netbank.ui.passwordmanagement.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.netbank.ui.passwordmanagement.R;

public final class ActivityChangePasswordManagementBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView changePasswordNavHostFragment;

  private ActivityChangePasswordManagementBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView changePasswordNavHostFragment) {
    this.rootView = rootView;
    // Both fields hold the same object, because the container is the layout's root. No child
    // lookup is done, so this binding cannot fail for a missing id.
    this.changePasswordNavHostFragment = changePasswordNavHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is left to the
    // addView below, so the view is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_change_password_management, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordManagementBinding bind(@NonNull View rootView) {
    // Checks for null at run time, despite the annotation, so a null root fails here with the
    // parameter name rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a FragmentContainerView, this cast throws ClassCastException.
    FragmentContainerView changePasswordNavHostFragment = (FragmentContainerView) rootView;

    return new ActivityChangePasswordManagementBinding((FragmentContainerView) rootView,
        changePasswordNavHostFragment);
  }
}
