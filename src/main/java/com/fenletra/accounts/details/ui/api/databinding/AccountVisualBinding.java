package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.accounts.details.ui.api.R;

/**
 * UI View binding for {@code R.layout#account_visual}.
 *
 */
public final class AccountVisualBinding implements ViewBinding {

  /**
   * The view as generated from {@code R.layout#account_visual}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The LottieAnimationView bound to {@code R.id#accountVisualAnimationView}.
   */
  @NonNull
  public final LottieAnimationView accountVisualAnimationView;

  /**
   * Private so instances only come from bind, which has already checked that every view exists.
   */
  private AccountVisualBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final LottieAnimationView accountVisualAnimationView) {
    this.rootView = rootView;
    this.accountVisualAnimationView = accountVisualAnimationView;
  }

  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new View instance from {@code R.layout#account_visual}, binds it and returns it.
   *
   * @param layoutInflater a {@link LayoutInflater} used to inflate the view.
   * @return A {@link AccountVisualBinding} containing the inflated and generated view bindings.
   * @see #inflate
   */
  @NonNull
  public static AccountVisualBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates a new View instance from {@code R.layout#account_visual}, calls {@link ViewGroup#addView(View)}
   * on the passed {@code parentView} if {@code attachToParent} is {@code true}, and then binds
   * and returns the inflated and attached ConstraintLayout.
   *
   * @param layoutInflater a {@link LayoutInflater} used to inflate the new view.
   * @param parentView The {@link ViewGroup} into which the new view is inflated when
   * {@code attachToParent} is {@code true}. Null is not allowed.
   * @param attachToParent whether to attach the new layout to the {@code parentView}.
   * @return A {@link AccountVisualBinding} containing the inflated and generated view bindings.
   */
  @NonNull
  public static AccountVisualBinding inflate(
      @NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup parentView,
      final boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params from
    // it; attaching is then done by hand below.
    final View view = layoutInflater.inflate(R.layout.account_visual, parentView, false);
    // A true attachToParent with a null parentView throws NullPointerException here, despite the
    // Nullable annotation.
    if (attachToParent) {
      parentView.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up the required views in an existing tree of views and returns a
   * {@link AccountVisualBinding} containing them.
   *
   * @param view The view hierarchy inflated from {@code R.layout#account_visual}. Null is not allowed.
   * @return A {@link AccountVisualBinding} containing the bound views in {@code view}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static AccountVisualBinding bind(@NonNull final View view) {
    // Every lookup is by ID under the given view, so bind works on any tree inflated from this
    // layout, not only one made by inflate.
    final int idAnimationView = R.id.accountVisualAnimationView;
    final var accountVisualAnimationView = (LottieAnimationView) ViewBindings
        .findChildViewById(view, idAnimationView);
    if (accountVisualAnimationView == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idAnimationView);
      // The message carries the full resource name of the ID, so a layout edit that drops or
      // renames the view shows which one is gone.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root of the layout is a ConstraintLayout; a different root type fails
    // here with ClassCastException rather than a missing-view error.
    return new AccountVisualBinding((ConstraintLayout) view, accountVisualAnimationView);
  }
}
