package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.textstyle.Text12EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text12Left;
import com.google.android.flexbox.FlexboxLayout;

/**
 * UI View binding for {@code R.layout#card_visual_details}.
 *
 */
public final class CardVisualDetailsBinding implements ViewBinding {

  /**
   * The view as generated from {@code R.layout#card_visual_details}.
   */
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * The PlaceholderContainer bound to {@code R.id#cvcPlaceholder}.
   */
  @NonNull
  public final PlaceholderContainer cvcPlaceholder;

  /**
   * The PlaceholderContainer bound to {@code R.id#expiryPlaceholder}.
   */
  @NonNull
  public final PlaceholderContainer expiryPlaceholder;

  /**
   * The ConstraintLayout bound to {@code R.id#uiDetailsCopy}.
   */
  @NonNull
  public final ConstraintLayout uiDetailsCopy;

  /**
   * The ButtonActionSmallSubtleCenter bound to {@code R.id#uiDetailsCopyButton}.
   */
  @NonNull
  public final ButtonActionSmallSubtleCenter uiDetailsCopyButton;

  /**
   * The Text12Left bound to {@code R.id#uiSharedCardExpiry}.
   */
  @NonNull
  public final Text12Left uiSharedCardExpiry;

  /**
   * The Text12EmphasisLeft bound to {@code R.id#uiSharedCardExpiryValue}.
   */
  @NonNull
  public final Text12EmphasisLeft uiSharedCardExpiryValue;

  /**
   * The ConstraintLayout bound to {@code R.id#uiSharedCardVisualDetailsContainer}.
   */
  @NonNull
  public final ConstraintLayout uiSharedCardVisualDetailsContainer;

  /**
   * The Text12Left bound to {@code R.id#uiSharedCardVisualDetailsCustomerName}.
   */
  @NonNull
  public final Text12Left uiSharedCardVisualDetailsCustomerName;

  /**
   * The Text12Left bound to {@code R.id#uiSharedCardVisualDetailsCvc}.
   */
  @NonNull
  public final Text12Left uiSharedCardVisualDetailsCvc;

  /**
   * The AppCompatImageView bound to {@code R.id#uiSharedCardVisualDetailsCvcTooltip}.
   */
  @NonNull
  public final AppCompatImageView uiSharedCardVisualDetailsCvcTooltip;

  /**
   * The Text12EmphasisLeft bound to {@code R.id#uiSharedCardVisualDetailsCvcValue}.
   */
  @NonNull
  public final Text12EmphasisLeft uiSharedCardVisualDetailsCvcValue;

  /**
   * The ButtonActionSmallSubtleCenter bound to {@code R.id#uiSharedCardVisualDetailsShowDetails}.
   */
  @NonNull
  public final ButtonActionSmallSubtleCenter uiSharedCardVisualDetailsShowDetails;

  /**
   * The ConstraintLayout bound to {@code R.id#uiSharedCardVisualDetailsShowDetailsContainer}.
   */
  @NonNull
  public final ConstraintLayout uiSharedCardVisualDetailsShowDetailsContainer;

  /**
   * The Spinner bound to {@code R.id#uiSharedCardVisualDetailsSpinner}.
   */
  @NonNull
  public final Spinner uiSharedCardVisualDetailsSpinner;

  /**
   * Private so instances only come from bind, after all fourteen child views have been checked to
   * exist.
   */
  private CardVisualDetailsBinding(
      @NonNull final FlexboxLayout rootView,
      @NonNull final PlaceholderContainer cvcPlaceholder,
      @NonNull final PlaceholderContainer expiryPlaceholder,
      @NonNull final ConstraintLayout uiDetailsCopy,
      @NonNull final ButtonActionSmallSubtleCenter uiDetailsCopyButton,
      @NonNull final Text12Left uiSharedCardExpiry,
      @NonNull final Text12EmphasisLeft uiSharedCardExpiryValue,
      @NonNull final ConstraintLayout uiSharedCardVisualDetailsContainer,
      @NonNull final Text12Left uiSharedCardVisualDetailsCustomerName,
      @NonNull final Text12Left uiSharedCardVisualDetailsCvc,
      @NonNull final AppCompatImageView uiSharedCardVisualDetailsCvcTooltip,
      @NonNull final Text12EmphasisLeft uiSharedCardVisualDetailsCvcValue,
      @NonNull final ButtonActionSmallSubtleCenter uiSharedCardVisualDetailsShowDetails,
      @NonNull final ConstraintLayout uiSharedCardVisualDetailsShowDetailsContainer,
      @NonNull final Spinner uiSharedCardVisualDetailsSpinner) {
    this.rootView = rootView;
    this.cvcPlaceholder = cvcPlaceholder;
    this.expiryPlaceholder = expiryPlaceholder;
    this.uiDetailsCopy = uiDetailsCopy;
    this.uiDetailsCopyButton = uiDetailsCopyButton;
    this.uiSharedCardExpiry = uiSharedCardExpiry;
    this.uiSharedCardExpiryValue = uiSharedCardExpiryValue;
    this.uiSharedCardVisualDetailsContainer = uiSharedCardVisualDetailsContainer;
    this.uiSharedCardVisualDetailsCustomerName = uiSharedCardVisualDetailsCustomerName;
    this.uiSharedCardVisualDetailsCvc = uiSharedCardVisualDetailsCvc;
    this.uiSharedCardVisualDetailsCvcTooltip = uiSharedCardVisualDetailsCvcTooltip;
    this.uiSharedCardVisualDetailsCvcValue = uiSharedCardVisualDetailsCvcValue;
    this.uiSharedCardVisualDetailsShowDetails = uiSharedCardVisualDetailsShowDetails;
    // The assignment wraps only for line length; it stores the argument like the others.
    this.uiSharedCardVisualDetailsShowDetailsContainer =
        uiSharedCardVisualDetailsShowDetailsContainer;
    this.uiSharedCardVisualDetailsSpinner = uiSharedCardVisualDetailsSpinner;
  }

  @Override
  @NonNull public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new View instance from {@code R.layout#card_visual_details}, binds it and returns it.
   *
   * @param layoutInflater a {@link LayoutInflater} used to inflate the view.
   * @return A {@link CardVisualDetailsBinding} containing the inflated and generated view bindings.
   * @see #inflate
   */
  @NonNull
  public static CardVisualDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates a new View instance from {@code R.layout#card_visual_details}, calls {@link ViewGroup#addView(View)}
   * on the passed {@code parentView} if {@code attachToParent} is {@code true}, and then binds
   * and returns the inflated and attached FlexboxLayout.
   *
   * @param layoutInflater a {@link LayoutInflater} used to inflate the new view.
   * @param parentView The {@link ViewGroup} into which the new view is inflated when
   * {@code attachToParent} is {@code true}. Null is not allowed.
   * @param attachToParent whether to attach the new layout to the {@code parentView}.
   * @return A {@link CardVisualDetailsBinding} containing the inflated and generated view bindings.
   */
  @NonNull
  public static CardVisualDetailsBinding inflate(
      @NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup parentView,
      final boolean attachToParent) {
    // The parent is given only so the inflater can make layout params for the root; it is attached
    // by hand below so a null parent is allowed when not attaching.
    final View view = layoutInflater.inflate(R.layout.card_visual_details, parentView, false);
    // Passing true with a null parentView throws NullPointerException on this call.
    if (attachToParent) {
      parentView.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up the required views in an existing tree of views and returns a
   * {@link CardVisualDetailsBinding} containing them.
   *
   * @param view The view hierarchy inflated from {@code R.layout#card_visual_details}. Null is not allowed.
   * @return A {@link CardVisualDetailsBinding} containing the bound views in {@code view}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static CardVisualDetailsBinding bind(@NonNull final View view) {
    // Every lookup searches below the given view; the first missing ID ends binding, so later
    // missing views go unreported until this one is fixed.
    final int idCvcPlaceholder = R.id.cvcPlaceholder;
    // The cast assumes the layout declares a PlaceholderContainer under this ID; another widget
    // class fails here with ClassCastException instead of the missing-view message.
    final var cvcPlaceholder = (PlaceholderContainer) ViewBindings
        .findChildViewById(view, idCvcPlaceholder);
    if (cvcPlaceholder == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCvcPlaceholder);
      // The message holds the full resource name of the ID so the broken layout entry can be
      // found.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idExpiryPlaceholder = R.id.expiryPlaceholder;
    final var expiryPlaceholder = (PlaceholderContainer) ViewBindings
        .findChildViewById(view, idExpiryPlaceholder);
    if (expiryPlaceholder == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idExpiryPlaceholder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiDetailsCopy = R.id.uiDetailsCopy;
    final var uiDetailsCopy = (ConstraintLayout) ViewBindings
        .findChildViewById(view, idUiDetailsCopy);
    if (uiDetailsCopy == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiDetailsCopy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiDetailsCopyButton = R.id.uiDetailsCopyButton;
    final var uiDetailsCopyButton = (ButtonActionSmallSubtleCenter) ViewBindings
        .findChildViewById(view, idUiDetailsCopyButton);
    if (uiDetailsCopyButton == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiDetailsCopyButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiSharedCardExpiry = R.id.uiSharedCardExpiry;
    final var uiSharedCardExpiry = (Text12Left) ViewBindings
        .findChildViewById(view, idUiSharedCardExpiry);
    if (uiSharedCardExpiry == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardExpiry);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiSharedCardExpiryValue = R.id.uiSharedCardExpiryValue;
    final var uiSharedCardExpiryValue = (Text12EmphasisLeft) ViewBindings
        .findChildViewById(view, idUiSharedCardExpiryValue);
    if (uiSharedCardExpiryValue == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardExpiryValue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiSharedCardVisualDetailsContainer = R.id.uiSharedCardVisualDetailsContainer;
    final var uiSharedCardVisualDetailsContainer = (ConstraintLayout) ViewBindings
        .findChildViewById(view, idUiSharedCardVisualDetailsContainer);
    if (uiSharedCardVisualDetailsContainer == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardVisualDetailsContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiSharedCardVisualDetailsCustomerName = R.id.uiSharedCardVisualDetailsCustomerName;
    final var uiSharedCardVisualDetailsCustomerName = (Text12Left) ViewBindings
        .findChildViewById(view, idUiSharedCardVisualDetailsCustomerName);
    if (uiSharedCardVisualDetailsCustomerName == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardVisualDetailsCustomerName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiSharedCardVisualDetailsCvc = R.id.uiSharedCardVisualDetailsCvc;
    final var uiSharedCardVisualDetailsCvc = (Text12Left) ViewBindings
        .findChildViewById(view, idUiSharedCardVisualDetailsCvc);
    if (uiSharedCardVisualDetailsCvc == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardVisualDetailsCvc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiSharedCardVisualDetailsCvcTooltip = R.id.uiSharedCardVisualDetailsCvcTooltip;
    final var uiSharedCardVisualDetailsCvcTooltip = (AppCompatImageView) ViewBindings
        .findChildViewById(view, idUiSharedCardVisualDetailsCvcTooltip);
    if (uiSharedCardVisualDetailsCvcTooltip == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardVisualDetailsCvcTooltip);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiSharedCardVisualDetailsCvcValue = R.id.uiSharedCardVisualDetailsCvcValue;
    final var uiSharedCardVisualDetailsCvcValue = (Text12EmphasisLeft) ViewBindings
        .findChildViewById(view, idUiSharedCardVisualDetailsCvcValue);
    if (uiSharedCardVisualDetailsCvcValue == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardVisualDetailsCvcValue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiSharedCardVisualDetailsShowDetails = R.id.uiSharedCardVisualDetailsShowDetails;
    final var uiSharedCardVisualDetailsShowDetails = (ButtonActionSmallSubtleCenter) ViewBindings
        .findChildViewById(view, idUiSharedCardVisualDetailsShowDetails);
    if (uiSharedCardVisualDetailsShowDetails == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardVisualDetailsShowDetails);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This ID is the longest here; its lookup still follows the same find-then-check pattern as
    // the rest.
    final int idUiSharedCardVisualDetailsShowDetailsContainer = R.id.uiSharedCardVisualDetailsShowDetailsContainer;
    final var uiSharedCardVisualDetailsShowDetailsContainer = (ConstraintLayout) ViewBindings
        .findChildViewById(view, idUiSharedCardVisualDetailsShowDetailsContainer);
    if (uiSharedCardVisualDetailsShowDetailsContainer == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardVisualDetailsShowDetailsContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idUiSharedCardVisualDetailsSpinner = R.id.uiSharedCardVisualDetailsSpinner;
    final var uiSharedCardVisualDetailsSpinner = (Spinner) ViewBindings
        .findChildViewById(view, idUiSharedCardVisualDetailsSpinner);
    if (uiSharedCardVisualDetailsSpinner == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idUiSharedCardVisualDetailsSpinner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FlexboxLayout, so the layout's top element must be one; arguments must
    // follow the constructor order, as several share a type and a swap would compile.
    return new CardVisualDetailsBinding((FlexboxLayout) view, cvcPlaceholder, expiryPlaceholder, uiDetailsCopy, uiDetailsCopyButton, uiSharedCardExpiry, uiSharedCardExpiryValue, uiSharedCardVisualDetailsContainer, uiSharedCardVisualDetailsCustomerName, uiSharedCardVisualDetailsCvc, uiSharedCardVisualDetailsCvcTooltip, uiSharedCardVisualDetailsCvcValue, uiSharedCardVisualDetailsShowDetails, uiSharedCardVisualDetailsShowDetailsContainer, uiSharedCardVisualDetailsSpinner);
  }
}
