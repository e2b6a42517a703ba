/*
 * Maps the include_cards_empty layout onto typed fields. inflate builds the tree and calls bind,
 * which finds three children and reuses the root ConstraintLayout itself as cardEmptyLayout. The
 * wallet layout's binding also calls bind directly, passing an include's root found by id.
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

import com.fenletra.honeycomb.textstyle.Text14EmphasisSecondaryCenter;
import com.fenletra.netbank.ui.cards.R;

public final class IncludeCardsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisSecondaryCenter applyNewCard;

  @NonNull
  public final ConstraintLayout cardEmptyLayout;

  @NonNull
  public final View emptyCardBackground;

  @NonNull
  public final ImageView emptyCardIcon;

  private IncludeCardsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisSecondaryCenter applyNewCard,
      @NonNull ConstraintLayout cardEmptyLayout, @NonNull View emptyCardBackground,
      @NonNull ImageView emptyCardIcon) {
    this.rootView = rootView;
    this.applyNewCard = applyNewCard;
    this.cardEmptyLayout = cardEmptyLayout;
    this.emptyCardBackground = emptyCardBackground;
    this.emptyCardIcon = emptyCardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_cards_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardsEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it names the first absent view for the
    // exception message.
    missingId: {
      id = R.id.apply_new_card;
      Text14EmphasisSecondaryCenter applyNewCard = (Text14EmphasisSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (applyNewCard == null) {
        break missingId;
      }

      // The root layout doubles as the cardEmptyLayout view
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The cast just above binds the root by reference rather than by lookup, since
      // findChildViewById searches only rootView's children. A root that is not a ConstraintLayout
      // fails at that cast with ClassCastException.
      id = R.id.empty_card_background;
      View emptyCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardBackground == null) {
        break missingId;
      }

      id = R.id.empty_card_icon;
      ImageView emptyCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCardIcon == null) {
        break missingId;
      }

      // rootView_ fills both the root and cardEmptyLayout parameters, which is why getRoot and
      // cardEmptyLayout return the same view.
      return new IncludeCardsEmptyBinding(rootView_, applyNewCard, rootView_, emptyCardBackground,
          emptyCardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
