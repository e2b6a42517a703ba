/*
 * Binds fragment_card_unlocked to typed, final fields for its six child views and its ScrollView
 * root. inflate builds the view tree and calls bind. bind looks up each id in order and returns a
 * binding only when all six views are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentCardUnlockedBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the inflated root has to be a ScrollView.
   */
  private final ScrollView rootView;

  public final ImageView additionalCardImageView;

  public final Text16Center additionalCardholderHint;

  public final Text16Center cardIdTextView;

  public final ImageView cardImageView;

  /**
   * Unlike the Text16Center fields, cardNameTextView is typed Text20Center; the layout must use
   * that class for card_name_text_view, or bind throws ClassCastException.
   */
  public final Text20Center cardNameTextView;

  public final ButtonActionEmphasisCenter doneButton;

  private FragmentCardUnlockedBinding(ScrollView rootView,
      ImageView additionalCardImageView,
      Text16Center additionalCardholderHint, Text16Center cardIdTextView,
      ImageView cardImageView, Text20Center cardNameTextView,
      ButtonActionEmphasisCenter doneButton) {
    this.rootView = rootView;
    this.additionalCardImageView = additionalCardImageView;
    this.additionalCardholderHint = additionalCardholderHint;
    this.cardIdTextView = cardIdTextView;
    this.cardImageView = cardImageView;
    this.cardNameTextView = cardNameTextView;
    this.doneButton = doneButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root has no container layout parameters until
   * the caller adds it.
   */
  public static FragmentCardUnlockedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, which keeps the layout root as the value handed to bind. Attaching
   * is done with addView instead, and that throws NullPointerException if attachToParent is true
   * and parent is null.
   */
  public static FragmentCardUnlockedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself is not searched, only its descendants, and each result is cast to the local's
   * declared class.
   */
  public static FragmentCardUnlockedBinding bind(View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.additional_card_image_view;
      ImageView additionalCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardImageView == null) {
        break missingId;
      }

      id = R.id.additional_cardholder_hint;
      Text16Center additionalCardholderHint = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardholderHint == null) {
        break missingId;
      }

      // If card_id_text_view and done_button were both missing, the block is left here, and only
      // card_id_text_view appears in the message.
      id = R.id.card_id_text_view;
      Text16Center cardIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardIdTextView == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.card_name_text_view;
      Text20Center cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.done_button;
      ButtonActionEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Runs after all six lookups succeed; the ScrollView cast is the last check and throws
      // ClassCastException for another root type.
      return new FragmentCardUnlockedBinding((ScrollView) rootView, additionalCardImageView,
          additionalCardholderHint, cardIdTextView, cardImageView, cardNameTextView, doneButton);
    }
    // Converts the int id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
