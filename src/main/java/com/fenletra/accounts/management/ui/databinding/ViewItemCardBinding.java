/*
 * Binds one card list item, a ConstraintLayout root with a card icon, a card name text, a card
 * number text and a Divider. inflate creates the tree from the layout resource and hands it to
 * bind. bind resolves the four children in a fixed order and builds the binding only once all four
 * are found. A missing child aborts the sequence at that child and raises NullPointerException
 * with its resource name, so later children are not looked up.
 */
package com.fenletra.accounts.management.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final Text14Left cardNameText;

  @NonNull
  public final Text14SecondaryLeft cardNumberText;

  @NonNull
  public final Divider divider;

  @NonNull
  public static ViewItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachment follows when attachToParent is true and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardIcon,
      @NonNull Text14Left cardNameText, @NonNull Text14SecondaryLeft cardNumberText,
      @NonNull Divider divider) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.divider = divider;
  }

  @NonNull
  public static ViewItemCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out leaves id at the failed lookup's ID. For example, if cardIcon and cardNameText
    // resolve but cardNumberText does not, id is R.id.cardNumberText when the error is built.
    missingId: {
      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNameText;
      Text14Left cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      Text14SecondaryLeft cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout.
      return new ViewItemCardBinding((ConstraintLayout) rootView, cardIcon, cardNameText,
          cardNumberText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
