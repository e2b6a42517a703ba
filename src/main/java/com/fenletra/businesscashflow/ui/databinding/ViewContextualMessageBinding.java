/*
 * Holds typed references to the five child views of the contextual message layout: a close icon, a
 * primary action button, a title, a subtitle and an icon, all under a constraint layout root. The
 * two inflate overloads build the view tree from the layout resource and hand it to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all five are found.
 * Callers keep the returned object and read its public fields instead of searching the tree again.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewContextualMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  private final ConstraintLayout rootView;

  public final ImageView contextualCloseButton;

  public final ButtonActionSmallSubtleLeft contextualPrimaryButton;

  public final Text14SecondaryLeft contextualSubTitle;

  public final Text16EmphasisLeft contextualTitle;

  public final ImageView iconView;

  private ViewContextualMessageBinding(ConstraintLayout rootView,
      ImageView contextualCloseButton,
      ButtonActionSmallSubtleLeft contextualPrimaryButton,
      Text14SecondaryLeft contextualSubTitle, Text16EmphasisLeft contextualTitle,
      ImageView iconView) {
    this.rootView = rootView;
    this.contextualCloseButton = contextualCloseButton;
    this.contextualPrimaryButton = contextualPrimaryButton;
    this.contextualSubTitle = contextualSubTitle;
    this.contextualTitle = contextualTitle;
    this.iconView = iconView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewContextualMessageBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  public static ViewContextualMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the view is added by hand below instead. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_contextual_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewContextualMessageBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names the first
    // missing child. For example, if the title is absent, the close button, primary button and
    // subtitle were found and the message names the title id.
    missingId: {
      id = AppResources.ViewIds.contextualCloseButton;
      ImageView contextualCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (contextualCloseButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contextualPrimaryButton;
      ButtonActionSmallSubtleLeft contextualPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (contextualPrimaryButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contextualSubTitle;
      Text14SecondaryLeft contextualSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (contextualSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contextualTitle;
      Text16EmphasisLeft contextualTitle = ViewBindings.findChildViewById(rootView, id);
      if (contextualTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new ViewContextualMessageBinding((ConstraintLayout) rootView, contextualCloseButton,
          contextualPrimaryButton, contextualSubTitle, contextualTitle, iconView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
