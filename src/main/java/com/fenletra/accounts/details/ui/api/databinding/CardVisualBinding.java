package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.R;
import com.fenletra.accounts.details.ui.api.customview.CardVisualDetailsView;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;

/**
 * UI View binding for {@code R.layout#card_visual}.
 *
 */
public final class CardVisualBinding implements ViewBinding {

  /**
   * The view as generated from {@code R.layout#card_visual}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Text14SecondaryRight bound to {@code R.id#cardComingText}.
   */
  @NonNull
  public final Text14SecondaryRight cardComingText;

  /**
   * The ConstraintLayout bound to {@code R.id#cardErrorLayout}.
   */
  @NonNull
  public final ConstraintLayout cardErrorLayout;

  /**
   * The ConstraintLayout bound to {@code R.id#cardLayout}.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * The Text14EmphasisLeft bound to {@code R.id#cardNameText}.
   */
  @NonNull
  public final Text14EmphasisLeft cardNameText;

  /**
   * The Barrier bound to {@code R.id#cardNumberBarrier}.
   */
  @NonNull
  public final Barrier cardNumberBarrier;

  /**
   * The Text14Right bound to {@code R.id#cardNumberText}.
   */
  @NonNull
  public final Text14Right cardNumberText;

  /**
   * The ButtonActionSmallSecondaryCenter bound to {@code R.id#cardSettingsButton}.
   */
  @NonNull
  public final ButtonActionSmallSecondaryCenter cardSettingsButton;

  /**
   * The CardVisualDetailsView bound to {@code R.id#cardVisualDetailsView}.
   */
  @NonNull
  public final CardVisualDetailsView cardVisualDetailsView;

  /**
   * The ImageView bound to {@code R.id#cbaDullLogo}.
   */
  @NonNull
  public final ImageView cbaDullLogo;

  /**
   * The ImageView bound to {@code R.id#cbaLogo}.
   */
  @NonNull
  public final ImageView cbaLogo;

  /**
   * The View bound to {@code R.id#emptyCard}.
   */
  @NonNull
  public final View emptyCard;

  /**
   * The ImageView bound to {@code R.id#errorCbaDullLogo}.
   */
  @NonNull
  public final ImageView errorCbaDullLogo;

  /**
   * The Text14SecondaryCenter bound to {@code R.id#errorText}.
   */
  @NonNull
  public final Text14SecondaryCenter errorText;

  /**
   * The View bound to {@code R.id#inactiveCard}.
   */
  @NonNull
  public final View inactiveCard;

  /**
   * The ConstraintLayout bound to {@code R.id#inactiveCardLayout}.
   */
  @NonNull
  public final ConstraintLayout inactiveCardLayout;

  /**
   * The ConstraintLayout bound to {@code R.id#lockedIndicator}.
   */
  @NonNull
  public final ConstraintLayout lockedIndicator;

  /**
   * The ImageView bound to {@code R.id#patternImage}.
   */
  @NonNull
  public final ImageView patternImage;

  /**
   * The ImageView bound to {@code R.id#productLogo}.
   */
  @NonNull
  public final ImageView productLogo;

  /**
   * The ImageView bound to {@code R.id#worldLogo}.
   */
  @NonNull
  public final ImageView worldLogo;

  /**
   * Private so a binding always holds all nineteen views, each checked non-null by bind.
   */
  private CardVisualBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final Text14SecondaryRight cardComingText,
      @NonNull final ConstraintLayout cardErrorLayout,
      @NonNull final ConstraintLayout cardLayout,
      @NonNull final Text14EmphasisLeft cardNameText,
      @NonNull final Barrier cardNumberBarrier,
      @NonNull final Text14Right cardNumberText,
      @NonNull final ButtonActionSmallSecondaryCenter cardSettingsButton,
      @NonNull final CardVisualDetailsView cardVisualDetailsView,
      @NonNull final ImageView cbaDullLogo,
      @NonNull final ImageView cbaLogo,
      @NonNull final View emptyCard,
      @NonNull final ImageView errorCbaDullLogo,
      @NonNull final Text14SecondaryCenter errorText,
      @NonNull final View inactiveCard,
      @NonNull final ConstraintLayout inactiveCardLayout,
      @NonNull final ConstraintLayout lockedIndicator,
      @NonNull final ImageView patternImage,
      @NonNull final ImageView productLogo,
      @NonNull final ImageView worldLogo) {
    this.rootView = rootView;
    this.cardComingText = cardComingText;
    this.cardErrorLayout = cardErrorLayout;
    this.cardLayout = cardLayout;
    this.cardNameText = cardNameText;
    this.cardNumberBarrier = cardNumberBarrier;
    this.cardNumberText = cardNumberText;
    this.cardSettingsButton = cardSettingsButton;
    this.cardVisualDetailsView = cardVisualDetailsView;
    this.cbaDullLogo = cbaDullLogo;
    this.cbaLogo = cbaLogo;
    this.emptyCard = emptyCard;
    this.errorCbaDullLogo = errorCbaDullLogo;
    this.errorText = errorText;
    this.inactiveCard = inactiveCard;
    this.inactiveCardLayout = inactiveCardLayout;
    this.lockedIndicator = lockedIndicator;
    this.patternImage = patternImage;
    this.productLogo = productLogo;
    this.worldLogo = worldLogo;
  }

  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new View instance from {@code R.layout#card_visual}, binds it and returns it.
   *
   * @param layoutInflater a {@link LayoutInflater} used to inflate the view.
   * @return A {@link CardVisualBinding} containing the inflated and generated view bindings.
   * @see #inflate
   */
  @NonNull
  public static CardVisualBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates a new View instance from {@code R.layout#card_visual}, calls {@link ViewGroup#addView(View)}
   * on the passed {@code parentView} if {@code attachToParent} is {@code true}, and then binds
   * and returns the inflated and attached ConstraintLayout.
   *
   * @param layoutInflater a {@link LayoutInflater} used to inflate the new view.
   * @param parentView The {@link ViewGroup} into which the new view is inflated when
   * {@code attachToParent} is {@code true}. Null is not allowed.
   * @param attachToParent whether to attach the new layout to the {@code parentView}.
   * @return A {@link CardVisualBinding} containing the inflated and generated view bindings.
   */
  @NonNull
  public static CardVisualBinding inflate(
      @NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup parentView,
      final boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done by hand so
    // inflate and bind stay separate steps.
    final View view = layoutInflater.inflate(R.layout.card_visual, parentView, false);
    // With attachToParent true and a null parentView this throws NullPointerException, although
    // the parameter is marked Nullable.
    if (attachToParent) {
      parentView.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up the required views in an existing tree of views and returns a
   * {@link CardVisualBinding} containing them.
   *
   * @param view The view hierarchy inflated from {@code R.layout#card_visual}. Null is not allowed.
   * @return A {@link CardVisualBinding} containing the bound views in {@code view}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static CardVisualBinding bind(@NonNull final View view) {
    // Lookups run in a fixed order and stop at the first missing ID, so only one absent view is
    // reported per failure even if several are gone.
    final int idCardComingText = R.id.cardComingText;
    // Each cast expects the view type in the layout to match the field type; a changed widget
    // class fails here with ClassCastException, not with the missing-view message.
    final var cardComingText = (Text14SecondaryRight) ViewBindings
        .findChildViewById(view, idCardComingText);
    if (cardComingText == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCardComingText);
      // The full resource name of the ID is put in the message so the view the layout lacks can be
      // found straight away.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idCardErrorLayout = R.id.cardErrorLayout;
    final var cardErrorLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
        idCardErrorLayout);
    if (cardErrorLayout == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCardErrorLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idCardLayout = R.id.cardLayout;
    final var cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, idCardLayout);
    if (cardLayout == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCardLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idCardNameText = R.id.cardNameText;
    final var cardNameText = (Text14EmphasisLeft) ViewBindings.findChildViewById(view,
        idCardNameText);
    if (cardNameText == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCardNameText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A Barrier is a helper that lays out other views; it is still required here, so removing it
    // from the layout breaks binding.
    final int idCardNumberBarrier = R.id.cardNumberBarrier;
    final var cardNumberBarrier = (Barrier) ViewBindings.findChildViewById(view,
        idCardNumberBarrier);
    if (cardNumberBarrier == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCardNumberBarrier);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idCardNumberText = R.id.cardNumberText;
    final var cardNumberText = (Text14Right) ViewBindings.findChildViewById(view, idCardNumberText);
    if (cardNumberText == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCardNumberText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idCardSettingsButton = R.id.cardSettingsButton;
    final var cardSettingsButton = (ButtonActionSmallSecondaryCenter) ViewBindings
        .findChildViewById(view, idCardSettingsButton);
    if (cardSettingsButton == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCardSettingsButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idCardVisualDetailsView = R.id.cardVisualDetailsView;
    final var cardVisualDetailsView = (CardVisualDetailsView) ViewBindings
        .findChildViewById(view, idCardVisualDetailsView);
    if (cardVisualDetailsView == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCardVisualDetailsView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idCbaDullLogo = R.id.cbaDullLogo;
    final var cbaDullLogo = (ImageView) ViewBindings.findChildViewById(view, idCbaDullLogo);
    if (cbaDullLogo == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCbaDullLogo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idCbaLogo = R.id.cbaLogo;
    final var cbaLogo = (ImageView) ViewBindings.findChildViewById(view, idCbaLogo);
    if (cbaLogo == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idCbaLogo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idEmptyCard = R.id.emptyCard;
    // No cast is needed because the field type is plain View; any widget type under this ID binds.
    final var emptyCard = ViewBindings.findChildViewById(view, idEmptyCard);
    if (emptyCard == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idEmptyCard);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idErrorCbaDullLogo = R.id.errorCbaDullLogo;
    final var errorCbaDullLogo = (ImageView) ViewBindings
        .findChildViewById(view, idErrorCbaDullLogo);
    if (errorCbaDullLogo == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idErrorCbaDullLogo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idErrorText = R.id.errorText;
    final var errorText = (Text14SecondaryCenter) ViewBindings
        .findChildViewById(view, idErrorText);
    if (errorText == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idErrorText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idInactiveCard = R.id.inactiveCard;
    // Like emptyCard this is bound as a plain View, so its concrete type in the layout may change
    // freely.
    final var inactiveCard = ViewBindings.findChildViewById(view, idInactiveCard);
    if (inactiveCard == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idInactiveCard);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idInactiveCardLayout = R.id.inactiveCardLayout;
    final var inactiveCardLayout = (ConstraintLayout) ViewBindings
        .findChildViewById(view, idInactiveCardLayout);
    if (inactiveCardLayout == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idInactiveCardLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idLockedIndicator = R.id.lockedIndicator;
    final var lockedIndicator = (ConstraintLayout) ViewBindings
        .findChildViewById(view, idLockedIndicator);
    if (lockedIndicator == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idLockedIndicator);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idPatternImage = R.id.patternImage;
    final var patternImage = (ImageView) ViewBindings.findChildViewById(view, idPatternImage);
    if (patternImage == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idPatternImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idProductLogo = R.id.productLogo;
    final var productLogo = (ImageView) ViewBindings.findChildViewById(view, idProductLogo);
    if (productLogo == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idProductLogo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final int idWorldLogo = R.id.worldLogo;
    final var worldLogo = (ImageView) ViewBindings.findChildViewById(view, idWorldLogo);
    if (worldLogo == null) {
      final var missingId = view
          .getResources()
          .getResourceName(idWorldLogo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to ConstraintLayout; the argument order must follow the constructor's
    // parameter order exactly, since many share a type and a swap would still compile.
    return new CardVisualBinding((ConstraintLayout) view, cardComingText, cardErrorLayout, cardLayout, cardNameText, cardNumberBarrier, cardNumberText, cardSettingsButton, cardVisualDetailsView, cbaDullLogo, cbaLogo, emptyCard, errorCbaDullLogo, errorText, inactiveCard, inactiveCardLayout, lockedIndicator, patternImage, productLogo, worldLogo);
  }
}
