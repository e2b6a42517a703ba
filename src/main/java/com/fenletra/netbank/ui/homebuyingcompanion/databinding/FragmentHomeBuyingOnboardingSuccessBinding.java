/*
 * Binds the fragment_home_buying_onboarding_success layout, a ConstraintLayout root with a button,
 * a tick image and a title text. inflate builds the root and optionally attaches it. bind then
 * resolves the three children in order and throws for the first one absent.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class FragmentHomeBuyingOnboardingSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter buttonHub;

  @NonNull
  public final AppCompatImageView successTickImageView;

  @NonNull
  public final Text24EmphasisCenter titleTextView;

  private FragmentHomeBuyingOnboardingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter buttonHub,
      @NonNull AppCompatImageView successTickImageView, @NonNull Text24EmphasisCenter titleTextView) {
    this.rootView = rootView;
    this.buttonHub = buttonHub;
    this.successTickImageView = successTickImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBuyingOnboardingSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBuyingOnboardingSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached afterwards by addView, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_home_buying_onboarding_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBuyingOnboardingSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the throw below, with id left at
    // the failing view. For example, if buttonHub is found but successTickImageView is missing,
    // the message names successTickImageView and titleTextView is never searched.
    missingId: {
      id = R.id.buttonHub;
      ButtonActionDefaultCenter buttonHub = ViewBindings.findChildViewById(rootView, id);
      if (buttonHub == null) {
        break missingId;
      }

      id = R.id.successTickImageView;
      AppCompatImageView successTickImageView = ViewBindings.findChildViewById(rootView, id);
      if (successTickImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      Text24EmphasisCenter titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast, which throws
      // ClassCastException if it is not a ConstraintLayout.
      return new FragmentHomeBuyingOnboardingSuccessBinding((ConstraintLayout) rootView, buttonHub,
          successTickImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
