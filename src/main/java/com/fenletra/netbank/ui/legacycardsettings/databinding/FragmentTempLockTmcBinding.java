/*
 * Wraps the fragment_temp_lock_tmc layout in typed references: a ScrollView root plus two
 * ImageViews, a Text16Center and a Text16EmphasisLightStaticCenter. Both inflate overloads create
 * the view tree and pass it to bind, which resolves the four children by id in the order
 * additional_card_image_view, card_image_view, missing_card_text, temp_lock_card_button. The
 * private constructor runs only after all four are found, so every field of a returned binding is
 * non-null; otherwise bind throws a NullPointerException naming the first absent id.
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

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLightStaticCenter;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentTempLockTmcBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView additionalCardImageView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final Text16Center missingCardText;

  @NonNull
  public final Text16EmphasisLightStaticCenter tempLockCardButton;

  @NonNull
  public static FragmentTempLockTmcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempLockTmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach step is left off so the call returns the inflated root instead of
    // parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_temp_lock_tmc, parent, false);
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

  private FragmentTempLockTmcBinding(@NonNull ScrollView rootView,
      @NonNull ImageView additionalCardImageView, @NonNull ImageView cardImageView,
      @NonNull Text16Center missingCardText,
      @NonNull Text16EmphasisLightStaticCenter tempLockCardButton) {
    this.rootView = rootView;
    this.additionalCardImageView = additionalCardImageView;
    this.cardImageView = cardImageView;
    this.missingCardText = missingCardText;
    this.tempLockCardButton = tempLockCardButton;
  }

  @NonNull
  public static FragmentTempLockTmcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.additional_card_image_view;
      ImageView additionalCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardImageView == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.missing_card_text;
      Text16Center missingCardText = ViewBindings.findChildViewById(rootView, id);
      if (missingCardText == null) {
        break missingId;
      }

      id = R.id.temp_lock_card_button;
      Text16EmphasisLightStaticCenter tempLockCardButton = ViewBindings.findChildViewById(rootView, id);
      if (tempLockCardButton == null) {
        break missingId;
      }

      // Reached only with four non-null children; the cast throws ClassCastException if the root
      // passed to bind is not a ScrollView.
      return new FragmentTempLockTmcBinding((ScrollView) rootView, additionalCardImageView,
          cardImageView, missingCardText, tempLockCardButton);
    }
    // Example: if only missing_card_text is absent, the first two lookups succeed and id is left
    // at missing_card_text's id. getResourceName then turns it into that resource's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
