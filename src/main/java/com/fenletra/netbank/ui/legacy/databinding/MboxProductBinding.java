/*
 * Binds the product message box layout. Its FrameLayout root carries a background image, a text
 * group, an action group, two action buttons and two styled text views. The root also serves as
 * the container, so bind stores the same object both as rootView and as mboxContainer. Every
 * inflation ends in bind, which checks each named child in turn and either builds the binding or
 * throws, naming the first absent id.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.widget.FadingImageView;

public final class MboxProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FadingImageView mboxBgImage;

  /**
   * Not a separate child: it is the same object as rootView, so a change made through either
   * reference affects the one root view.
   */
  @NonNull
  public final FrameLayout mboxContainer;

  @NonNull
  public final LinearLayout mboxOfferActions;

  @NonNull
  public final LinearLayout mboxOfferText;

  @NonNull
  public final ButtonActionEmphasisCenter mboxPrimaryAction;

  @NonNull
  public final ButtonActionDefaultCenter mboxSecondaryAction;

  @NonNull
  public final Text20Left mboxStrapLine;

  @NonNull
  public final Text24Left mboxTitle;

  @NonNull
  public static MboxProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MboxProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done below, so both overloads share a
    // single bind call.
    View root = inflater.inflate(LegacyResources.layout.mbox_product, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MboxProductBinding(@NonNull FrameLayout rootView, @NonNull FadingImageView mboxBgImage,
      @NonNull FrameLayout mboxContainer, @NonNull LinearLayout mboxOfferActions,
      @NonNull LinearLayout mboxOfferText, @NonNull ButtonActionEmphasisCenter mboxPrimaryAction,
      @NonNull ButtonActionDefaultCenter mboxSecondaryAction, @NonNull Text20Left mboxStrapLine,
      @NonNull Text24Left mboxTitle) {
    this.rootView = rootView;
    this.mboxBgImage = mboxBgImage;
    this.mboxContainer = mboxContainer;
    this.mboxOfferActions = mboxOfferActions;
    this.mboxOfferText = mboxOfferText;
    this.mboxPrimaryAction = mboxPrimaryAction;
    this.mboxSecondaryAction = mboxSecondaryAction;
    this.mboxStrapLine = mboxStrapLine;
    this.mboxTitle = mboxTitle;
  }

  @NonNull
  public static MboxProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // There are six lookups in field order, and the first null decides the reported id. For
    // example, a layout lacking both mbox_primary_action and mbox_title reports
    // mbox_primary_action.
    missingId: {
      id = LegacyResources.LegacyIds.mbox_bg_image;
      FadingImageView mboxBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mboxBgImage == null) {
        break missingId;
      }

      // The container is not looked up, because it is the root and cannot be missing; id keeps
      // mbox_bg_image until it is next assigned. The cast runs before the remaining checks, so a
      // root that is not a FrameLayout throws a ClassCastException even when a later child is also
      // missing.
      FrameLayout mboxContainer = (FrameLayout) rootView;

      id = LegacyResources.LegacyIds.mbox_offer_actions;
      LinearLayout mboxOfferActions = ViewBindings.findChildViewById(rootView, id);
      if (mboxOfferActions == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.mbox_offer_text;
      LinearLayout mboxOfferText = ViewBindings.findChildViewById(rootView, id);
      if (mboxOfferText == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.mbox_primary_action;
      ButtonActionEmphasisCenter mboxPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (mboxPrimaryAction == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.mbox_secondary_action;
      ButtonActionDefaultCenter mboxSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (mboxSecondaryAction == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.mbox_strap_line;
      Text20Left mboxStrapLine = ViewBindings.findChildViewById(rootView, id);
      if (mboxStrapLine == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.mbox_title;
      Text24Left mboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (mboxTitle == null) {
        break missingId;
      }

      // The root is handed over twice, once as rootView and once as mboxContainer, after all six
      // lookups have succeeded.
      return new MboxProductBinding((FrameLayout) rootView, mboxBgImage, mboxContainer,
          mboxOfferActions, mboxOfferText, mboxPrimaryAction, mboxSecondaryAction, mboxStrapLine,
          mboxTitle);
    }
    // Reached only through a break, so id always names a lookup that returned null and never the
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
