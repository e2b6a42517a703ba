/*
 * Binds the three views of the eligible_card_view layout, an image, a name text and a masked
 * number text, to typed fields. bind looks them up in that order under the root and throws a
 * NullPointerException naming the first missing id. inflate only builds the layout and delegates
 * to bind.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.offershub.shoppinghub.ui.R;

public final class EligibleCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final Text16EmphasisLeft cardName;

  @NonNull
  public final Text16SecondaryLeft maskedCardNum;

  private EligibleCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImage,
      @NonNull Text16EmphasisLeft cardName, @NonNull Text16SecondaryLeft maskedCardNum) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.maskedCardNum = maskedCardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibleCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The view is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eligible_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibleCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and id keeps the id of the lookup that failed.
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardName;
      Text16EmphasisLeft cardName = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.maskedCardNum;
      Text16SecondaryLeft maskedCardNum = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (maskedCardNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new EligibleCardViewBinding((ConstraintLayout) rootView, cardImage, cardName,
          maskedCardNum);
    }
    // Example: if cardImage and cardName exist but maskedCardNum does not, id is
    // R.id.maskedCardNum and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
