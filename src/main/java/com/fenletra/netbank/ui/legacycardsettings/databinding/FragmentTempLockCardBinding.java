/*
 * Inflates or wraps the fragment_temp_lock_card layout and exposes its ScrollView root and six
 * required child views as typed final fields. Both inflate overloads build the view tree and hand
 * it to bind, which looks up each child by id in a fixed order. bind calls the private constructor
 * only when all six are found, so a returned binding never holds a null field. A missing child
 * ends the lookup at once and is reported by its resource name through a NullPointerException.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentTempLockCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView additionalCardImageView;

  @NonNull
  public final Text16Center body;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final Text14Center disclaimer;

  @NonNull
  public final Text24Center heading;

  @NonNull
  public final Text16EmphasisLightStaticCenter tempLockCardButton;

  @NonNull
  public static FragmentTempLockCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempLockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off makes the inflater return the layout's own root rather than
    // parent, and bind needs that root; parent is still passed so its layout parameters apply to
    // the root.
    View root = inflater.inflate(R.layout.fragment_temp_lock_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private FragmentTempLockCardBinding(@NonNull ScrollView rootView,
      @NonNull ImageView additionalCardImageView, @NonNull Text16Center body,
      @NonNull ImageView cardImageView, @NonNull Text14Center disclaimer,
      @NonNull Text24Center heading, @NonNull Text16EmphasisLightStaticCenter tempLockCardButton) {
    this.rootView = rootView;
    this.additionalCardImageView = additionalCardImageView;
    this.body = body;
    this.cardImageView = cardImageView;
    this.disclaimer = disclaimer;
    this.heading = heading;
    this.tempLockCardButton = tempLockCardButton;
  }

  @NonNull
  public static FragmentTempLockCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.additional_card_image_view;
      ImageView additionalCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardImageView == null) {
        break missingId;
      }

      id = R.id.body;
      Text16Center body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      Text14Center disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.heading;
      Text24Center heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.temp_lock_card_button;
      Text16EmphasisLightStaticCenter tempLockCardButton = ViewBindings.findChildViewById(rootView, id);
      if (tempLockCardButton == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned views; the cast throws ClassCastException if
      // the root passed to bind is not a ScrollView.
      return new FragmentTempLockCardBinding((ScrollView) rootView, additionalCardImageView, body,
          cardImageView, disclaimer, heading, tempLockCardButton);
    }
    // id still holds the value set just before the failed lookup. With both body and heading
    // absent, the search stops at body, so the message names body and heading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
