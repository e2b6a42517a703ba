/*
 * Binds the digital consent placeholder: a placeholder image for the consent status icon,
 * placeholder texts for a title and a description, a placeholder action button and a placeholder
 * container, all under a constraint layout root. inflate creates the layout unattached, adds it to
 * the parent only on request, and hands the new root to bind. bind resolves the five children in a
 * fixed order and casts the root to ConstraintLayout. On the first missing child it throws a
 * NullPointerException whose message carries that child's resource name.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderButtonAction;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImage;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class DigiConsentPlaceholderBinding implements ViewBinding {
  /**
   * The layout's own root view, typed as ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderImage consentStatusIconPlaceholder;

  @NonNull
  public final PlaceholderContainer digiConsentPlaceholder;

  @NonNull
  public final PlaceholderText privacyConsentDescPlaceholder;

  @NonNull
  public final PlaceholderText privacyConsentTitlePlaceholder;

  @NonNull
  public final PlaceholderButtonAction readAndAcceptActionPlaceholder;

  /**
   * No parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static DigiConsentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigiConsentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root only joins parent through the addView below, and attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.digi_consent_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DigiConsentPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderImage consentStatusIconPlaceholder,
      @NonNull PlaceholderContainer digiConsentPlaceholder,
      @NonNull PlaceholderText privacyConsentDescPlaceholder,
      @NonNull PlaceholderText privacyConsentTitlePlaceholder,
      @NonNull PlaceholderButtonAction readAndAcceptActionPlaceholder) {
    this.rootView = rootView;
    this.consentStatusIconPlaceholder = consentStatusIconPlaceholder;
    this.digiConsentPlaceholder = digiConsentPlaceholder;
    this.privacyConsentDescPlaceholder = privacyConsentDescPlaceholder;
    this.privacyConsentTitlePlaceholder = privacyConsentTitlePlaceholder;
    this.readAndAcceptActionPlaceholder = readAndAcceptActionPlaceholder;
  }

  @NonNull
  public static DigiConsentPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below that returns null breaks out of this block, skipping the constructor.
    missingId: {
      id = R.id.consentStatusIconPlaceholder;
      // Checked first, so it is the id reported if it and any later view are both missing.
      PlaceholderImage consentStatusIconPlaceholder = ViewBindings
          .findChildViewById(rootView, id);
      if (consentStatusIconPlaceholder == null) {
        break missingId;
      }

      id = R.id.digiConsentPlaceholder;
      PlaceholderContainer digiConsentPlaceholder = ViewBindings
          .findChildViewById(rootView, id);
      if (digiConsentPlaceholder == null) {
        break missingId;
      }

      id = R.id.privacyConsentDescPlaceholder;
      PlaceholderText privacyConsentDescPlaceholder = ViewBindings
          .findChildViewById(rootView, id);
      if (privacyConsentDescPlaceholder == null) {
        break missingId;
      }

      id = R.id.privacyConsentTitlePlaceholder;
      PlaceholderText privacyConsentTitlePlaceholder = ViewBindings
          .findChildViewById(rootView, id);
      if (privacyConsentTitlePlaceholder == null) {
        break missingId;
      }

      // readAndAcceptActionPlaceholder is checked last; a failure here means the four earlier
      // views were all found.
      id = R.id.readAndAcceptActionPlaceholder;
      PlaceholderButtonAction readAndAcceptActionPlaceholder = ViewBindings
          .findChildViewById(rootView, id);
      if (readAndAcceptActionPlaceholder == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new DigiConsentPlaceholderBinding((ConstraintLayout) rootView,
          consentStatusIconPlaceholder, digiConsentPlaceholder, privacyConsentDescPlaceholder,
          privacyConsentTitlePlaceholder, readAndAcceptActionPlaceholder);
    }
    // id still holds the failed lookup, so the message names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
