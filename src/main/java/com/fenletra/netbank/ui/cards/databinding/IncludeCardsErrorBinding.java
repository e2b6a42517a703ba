/*
 * Maps the include_cards_error layout onto typed fields, reusing the root ConstraintLayout as
 * cardErrorLayout and finding three children by id. inflate builds the tree and calls bind, and
 * the wallet layout's binding also calls bind directly on an included view.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.netbank.ui.cards.R;

public final class IncludeCardsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardErrorLayout;

  @NonNull
  public final View emptyCard;

  @NonNull
  public final ImageView errorCbaDullLogo;

  @NonNull
  public final Text14SecondaryCenter errorText;

  private IncludeCardsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardErrorLayout, @NonNull View emptyCard,
      @NonNull ImageView errorCbaDullLogo, @NonNull Text14SecondaryCenter errorText) {
    this.rootView = rootView;
    this.cardErrorLayout = cardErrorLayout;
    this.emptyCard = emptyCard;
    this.errorCbaDullLogo = errorCbaDullLogo;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The manual addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_cards_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardsErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the cardErrorLayout view
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before id is ever set. The root is taken by reference because
      // findChildViewById never matches rootView itself.
      id = R.id.emptyCard;
      View emptyCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyCard == null) {
        break missingId;
      }

      id = R.id.errorCbaDullLogo;
      // Each id is set before its search. If errorCbaDullLogo is absent, the break leaves id at
      // R.id.errorCbaDullLogo and errorText is never looked up.
      ImageView errorCbaDullLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorCbaDullLogo == null) {
        break missingId;
      }

      id = R.id.errorText;
      Text14SecondaryCenter errorText = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // rootView_ is passed twice, so getRoot and cardErrorLayout are the same view.
      return new IncludeCardsErrorBinding(rootView_, rootView_, emptyCard, errorCbaDullLogo,
          errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
