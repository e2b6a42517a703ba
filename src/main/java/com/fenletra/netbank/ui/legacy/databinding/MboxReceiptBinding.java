/*
 * Binds the receipt message box layout: a FrameLayout root with a background image, a secondary
 * action button, two Text16ActionCenter text views, an offer row and its badge image. bind
 * resolves the children in field order, reuses the root itself as mboxContainer instead of
 * searching for it, and only then calls the private constructor. Both inflate overloads delegate
 * to bind, so any constructed binding has every field non-null.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16ActionCenter;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.widget.FadingImageView;

public final class MboxReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FadingImageView mboxBgImage;

  /**
   * The root itself, assigned by bind without a lookup, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final FrameLayout mboxContainer;

  @NonNull
  public final ButtonActionSecondaryCenter mboxSecondaryAction;

  @NonNull
  public final Text16ActionCenter mboxStrapLine;

  /**
   * It shares its type with mboxStrapLine; the two are told apart only by their ids, and bind
   * throws if the layout lacks mbox_title_ignore.
   */
  @NonNull
  public final Text16ActionCenter mboxTitleIgnore;

  @NonNull
  public final LinearLayout receiptOffer;

  @NonNull
  public final ImageView receiptOfferBadge;

  @NonNull
  public static MboxReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MboxReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the view is attached below, and only on request.
    View root = inflater.inflate(LegacyResources.layout.mbox_receipt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MboxReceiptBinding(@NonNull FrameLayout rootView, @NonNull FadingImageView mboxBgImage,
      @NonNull FrameLayout mboxContainer,
      @NonNull ButtonActionSecondaryCenter mboxSecondaryAction,
      @NonNull Text16ActionCenter mboxStrapLine, @NonNull Text16ActionCenter mboxTitleIgnore,
      @NonNull LinearLayout receiptOffer, @NonNull ImageView receiptOfferBadge) {
    this.rootView = rootView;
    this.mboxBgImage = mboxBgImage;
    this.mboxContainer = mboxContainer;
    this.mboxSecondaryAction = mboxSecondaryAction;
    this.mboxStrapLine = mboxStrapLine;
    this.mboxTitleIgnore = mboxTitleIgnore;
    this.receiptOffer = receiptOffer;
    this.receiptOfferBadge = receiptOfferBadge;
  }

  @NonNull
  public static MboxReceiptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = LegacyResources.LegacyIds.mbox_bg_image;
      FadingImageView mboxBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mboxBgImage == null) {
        break missingId;
      }

      // No lookup and no id change: the container is the root, so a failure reported after this
      // point never names the container. A root that is not a FrameLayout throws a
      // ClassCastException here, before the remaining lookups run.
      FrameLayout mboxContainer = (FrameLayout) rootView;

      id = LegacyResources.LegacyIds.mbox_secondary_action;
      ButtonActionSecondaryCenter mboxSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (mboxSecondaryAction == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.mbox_strap_line;
      Text16ActionCenter mboxStrapLine = ViewBindings.findChildViewById(rootView, id);
      if (mboxStrapLine == null) {
        break missingId;
      }

      // Checked after the strap line, so if both text views are missing, mbox_strap_line is the
      // one reported.
      id = LegacyResources.LegacyIds.mbox_title_ignore;
      Text16ActionCenter mboxTitleIgnore = ViewBindings.findChildViewById(rootView, id);
      if (mboxTitleIgnore == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.receipt_offer;
      LinearLayout receiptOffer = ViewBindings.findChildViewById(rootView, id);
      if (receiptOffer == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.receipt_offer_badge;
      ImageView receiptOfferBadge = ViewBindings.findChildViewById(rootView, id);
      if (receiptOfferBadge == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root fills both the rootView and the
      // mboxContainer slots.
      return new MboxReceiptBinding((FrameLayout) rootView, mboxBgImage, mboxContainer,
          mboxSecondaryAction, mboxStrapLine, mboxTitleIgnore, receiptOffer, receiptOfferBadge);
    }
    // id still holds the last assigned value, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
