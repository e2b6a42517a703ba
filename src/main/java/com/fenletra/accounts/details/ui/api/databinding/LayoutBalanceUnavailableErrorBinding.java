/*
 * Gives typed access to the icon and text of the balance-unavailable banner layout. The inflate
 * overloads load the layout and hand its root to bind, which looks up both children and stores the
 * root under two fields.
 */
package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class LayoutBalanceUnavailableErrorBinding implements ViewBinding {
  /**
   * Same object as bannerLayout: bind passes the cast root for both.
   */
  private final ConstraintLayout rootView;

  public final ImageView bannerIcon;

  public final Text14EmphasisLeft bannerText;

  /**
   * Not found by id; it is the root view, so any change made through it also changes getRoot().
   */
  public final ConstraintLayout bannerLayout;

  private LayoutBalanceUnavailableErrorBinding(ConstraintLayout rootView,
      ImageView bannerIcon, Text14EmphasisLeft bannerText,
      ConstraintLayout bannerLayout) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.bannerLayout = bannerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBalanceUnavailableErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBalanceUnavailableErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching; if attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(AppResources.layout.layout_balance_unavailable_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBalanceUnavailableErrorBinding bind(View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Icon is checked before text. If both are missing, only the icon's resource name ends up in
      // the message.
      id = AppResources.id.bannerIcon;
      ImageView bannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = AppResources.id.bannerText;
      Text14EmphasisLeft bannerText = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break out. It only fails if the root is not
      // a ConstraintLayout.
      ConstraintLayout bannerLayout = (ConstraintLayout) rootView;

      return new LayoutBalanceUnavailableErrorBinding((ConstraintLayout) rootView, bannerIcon,
          bannerText, bannerLayout);
    }
    // id still holds the last id that was tried, so the message names the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
