/*
 * Binds a message box layout with a FrameLayout root holding an icon, a title, a strap line, an
 * action button and two ConstraintLayout barriers. Both inflate overloads end in bind, which looks
 * up each child in field order, uses the root itself as mboxContainer, and throws naming the first
 * missing id. The private constructor runs only when every lookup succeeds.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.legacy.LegacyResources;

public final class MboxReceiptNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barriers are views in the hierarchy, so they are looked up and required just like the visible
   * children.
   */
  @NonNull
  public final Barrier iconBarrier;

  /**
   * The same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final FrameLayout mboxContainer;

  @NonNull
  public final ImageView mboxIcon;

  @NonNull
  public final ButtonActionEmphasisCenter mboxSecondaryAction;

  @NonNull
  public final Text16Left mboxStrapLine;

  @NonNull
  public final Text16EmphasisLeft mboxTitle;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public static MboxReceiptNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MboxReceiptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is done by hand below.
    View root = inflater.inflate(LegacyResources.layout.mbox_receipt_new, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MboxReceiptNewBinding(@NonNull FrameLayout rootView, @NonNull Barrier iconBarrier,
      @NonNull FrameLayout mboxContainer, @NonNull ImageView mboxIcon,
      @NonNull ButtonActionEmphasisCenter mboxSecondaryAction,
      @NonNull Text16Left mboxStrapLine, @NonNull Text16EmphasisLeft mboxTitle,
      @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.iconBarrier = iconBarrier;
    this.mboxContainer = mboxContainer;
    this.mboxIcon = mboxIcon;
    this.mboxSecondaryAction = mboxSecondaryAction;
    this.mboxStrapLine = mboxStrapLine;
    this.mboxTitle = mboxTitle;
    this.titleBarrier = titleBarrier;
  }

  @NonNull
  public static MboxReceiptNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This is the first lookup, so if iconBarrier is absent, nothing else is checked and its id
      // is reported.
      id = LegacyResources.LegacyIds.iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      // The root is cast before the other lookups, so a root that is not a FrameLayout throws a
      // ClassCastException even if children are also missing.
      FrameLayout mboxContainer = (FrameLayout) rootView;

      id = LegacyResources.LegacyIds.mbox_icon;
      ImageView mboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (mboxIcon == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.mbox_secondary_action;
      ButtonActionEmphasisCenter mboxSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (mboxSecondaryAction == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.mbox_strap_line;
      Text16Left mboxStrapLine = ViewBindings.findChildViewById(rootView, id);
      if (mboxStrapLine == null) {
        break missingId;
      }

      id = LegacyResources.LegacyIds.mbox_title;
      Text16EmphasisLeft mboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (mboxTitle == null) {
        break missingId;
      }

      // Last check: a layout missing only titleBarrier is rejected after the other five views were
      // found.
      id = LegacyResources.LegacyIds.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new MboxReceiptNewBinding((FrameLayout) rootView, iconBarrier, mboxContainer, mboxIcon,
          mboxSecondaryAction, mboxStrapLine, mboxTitle, titleBarrier);
    }
    // id holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
