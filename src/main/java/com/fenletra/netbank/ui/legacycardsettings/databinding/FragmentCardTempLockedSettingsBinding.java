/*
 * Binds fragment_card_temp_locked_settings to typed, final fields for its nine child views and its
 * ScrollView root. Both inflate methods build the view tree and pass it to bind. bind looks up
 * each snake_case id in a fixed order and stores the result in a camelCase field. It returns a
 * complete binding only when every view is present, and otherwise throws a NullPointerException
 * naming the first id that is missing.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text16LightStaticCenter;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentCardTempLockedSettingsBinding implements ViewBinding {
  /**
   * Filled from bind's cast of its argument, so the inflated layout must have a ScrollView at its
   * root.
   */
  private final ScrollView rootView;

  public final ImageView additionalCardImageView;

  public final Text16Center additionalCardholderHint;

  public final Text16Center additionalCardholderText;

  /**
   * cancelCardButton and damagedCardButton are typed LinearLayout, and unlockCardButton is typed
   * Text16EmphasisLightStaticCenter. Each layout element must be of the declared class, or the
   * lookup in bind fails with ClassCastException.
   */
  public final LinearLayout cancelCardButton;

  public final ImageView cardImageView;

  public final Text16LightStaticCenter cardStatus;

  public final LinearLayout damagedCardButton;

  public final Text16Center textUnlockLine;

  public final Text16EmphasisLightStaticCenter unlockCardButton;

  private FragmentCardTempLockedSettingsBinding(ScrollView rootView,
      ImageView additionalCardImageView,
      Text16Center additionalCardholderHint,
      Text16Center additionalCardholderText, LinearLayout cancelCardButton,
      ImageView cardImageView, Text16LightStaticCenter cardStatus,
      LinearLayout damagedCardButton, Text16Center textUnlockLine,
      Text16EmphasisLightStaticCenter unlockCardButton) {
    this.rootView = rootView;
    this.additionalCardImageView = additionalCardImageView;
    this.additionalCardholderHint = additionalCardholderHint;
    this.additionalCardholderText = additionalCardholderText;
    this.cancelCardButton = cancelCardButton;
    this.cardImageView = cardImageView;
    this.cardStatus = cardStatus;
    this.damagedCardButton = damagedCardButton;
    this.textUnlockLine = textUnlockLine;
    this.unlockCardButton = unlockCardButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root and its layout
   * parameters come from no container.
   */
  public static FragmentCardTempLockedSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand, not by LayoutInflater, because inflating with attach set
   * to true would return parent, and bind would then get the wrong view. When attachToParent is
   * true, parent must not be null.
   */
  public static FragmentCardTempLockedSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_temp_locked_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only children of rootView and their descendants are searched, and each assignment casts to the
   * field's class.
   */
  public static FragmentCardTempLockedSettingsBinding bind(View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Each failed check ends the block with a break; the return at the end is the only way out
    // when every view is found.
    missingId: {
      id = R.id.additional_card_image_view;
      ImageView additionalCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardImageView == null) {
        break missingId;
      }

      // The first miss decides the message. If additional_cardholder_hint and card_status were
      // both missing, the break happens here and only additional_cardholder_hint is reported.
      id = R.id.additional_cardholder_hint;
      Text16Center additionalCardholderHint = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardholderHint == null) {
        break missingId;
      }

      id = R.id.additional_cardholder_text;
      Text16Center additionalCardholderText = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardholderText == null) {
        break missingId;
      }

      id = R.id.cancel_card_button;
      LinearLayout cancelCardButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCardButton == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.card_status;
      Text16LightStaticCenter cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.damaged_card_button;
      LinearLayout damagedCardButton = ViewBindings.findChildViewById(rootView, id);
      if (damagedCardButton == null) {
        break missingId;
      }

      id = R.id.text_unlock_line;
      Text16Center textUnlockLine = ViewBindings.findChildViewById(rootView, id);
      if (textUnlockLine == null) {
        break missingId;
      }

      // Last of the nine lookups; nothing is constructed until it also succeeds.
      id = R.id.unlock_card_button;
      Text16EmphasisLightStaticCenter unlockCardButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockCardButton == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after every lookup, so a root of another type
      // throws ClassCastException, not the missing-view error.
      return new FragmentCardTempLockedSettingsBinding((ScrollView) rootView,
          additionalCardImageView, additionalCardholderHint, additionalCardholderText,
          cancelCardButton, cardImageView, cardStatus, damagedCardButton, textUnlockLine,
          unlockCardButton);
    }
    // The int id is turned into its resource name, so the message shows the missing id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
