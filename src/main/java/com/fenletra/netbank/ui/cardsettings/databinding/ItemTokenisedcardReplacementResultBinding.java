/*
 * Exposes the five child views of the item_tokenisedcard_replacement_result layout, whose root is
 * a ConstraintLayout, as typed fields. Both inflate overloads end in bind, and bind can be called
 * alone on a tree inflated elsewhere. bind checks each child in declaration order, builds an
 * instance only when all are present, and otherwise throws naming the first one it could not find.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisAltCenter;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources.ViewIds;

public final class ItemTokenisedcardReplacementResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout with a different
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Left cardReplaceConfirmSecondaryTitle;

  @NonNull
  public final Text14SecondaryLeft cardReplaceConfirmSectionBody;

  @NonNull
  public final Text14EmphasisLeft cardReplaceConfirmSectionHeading;

  @NonNull
  public final Text16EmphasisAltCenter emphasisSymbol;

  /**
   * A ConstraintLayout Barrier is looked up and checked like the text views, so removing it from
   * the layout makes bind throw even though it is a layout helper rather than content.
   */
  @NonNull
  public final Barrier iconBarrier;

  /**
   * Private so that every instance passes through the checks in bind; the references are stored as
   * given.
   */
  private ItemTokenisedcardReplacementResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Left cardReplaceConfirmSecondaryTitle,
      @NonNull Text14SecondaryLeft cardReplaceConfirmSectionBody,
      @NonNull Text14EmphasisLeft cardReplaceConfirmSectionHeading,
      @NonNull Text16EmphasisAltCenter emphasisSymbol, @NonNull Barrier iconBarrier) {
    this.rootView = rootView;
    this.cardReplaceConfirmSecondaryTitle = cardReplaceConfirmSecondaryTitle;
    this.cardReplaceConfirmSectionBody = cardReplaceConfirmSectionBody;
    this.cardReplaceConfirmSectionHeading = cardReplaceConfirmSectionHeading;
    this.emphasisSymbol = emphasisSymbol;
    this.iconBarrier = iconBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenisedcardReplacementResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenisedcardReplacementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent rather
    // than the layout root; attachment happens through addView instead, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(CardSettingsResources.layout.item_tokenisedcard_replacement_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenisedcardReplacementResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches below rootView and not rootView itself, so each id must belong to
    // a descendant. If, say, emphasisSymbol is absent, id is left at ViewIds.emphasisSymbol and
    // the icon_barrier lookup never runs.
    missingId: {
      id = ViewIds.card_replace_confirm_secondary_title;
      Text14Left cardReplaceConfirmSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardReplaceConfirmSecondaryTitle == null) {
        break missingId;
      }

      id = ViewIds.card_replace_confirm_section_body;
      Text14SecondaryLeft cardReplaceConfirmSectionBody = ViewBindings.findChildViewById(rootView, id);
      if (cardReplaceConfirmSectionBody == null) {
        break missingId;
      }

      id = ViewIds.card_replace_confirm_section_heading;
      Text14EmphasisLeft cardReplaceConfirmSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (cardReplaceConfirmSectionHeading == null) {
        break missingId;
      }

      id = ViewIds.emphasisSymbol;
      Text16EmphasisAltCenter emphasisSymbol = ViewBindings.findChildViewById(rootView, id);
      if (emphasisSymbol == null) {
        break missingId;
      }

      id = ViewIds.icon_barrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      return new ItemTokenisedcardReplacementResultBinding((ConstraintLayout) rootView,
          cardReplaceConfirmSecondaryTitle, cardReplaceConfirmSectionBody,
          cardReplaceConfirmSectionHeading, emphasisSymbol, iconBarrier);
    }
    // The message ends with the resource name of the id left by the break, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
