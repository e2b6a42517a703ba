/*
 * Binds the check application layout, a NestedScrollView holding an action button, a close button,
 * header, description and footer texts, an image and a bullet points container. inflate creates
 * the tree from the layout resource, adds it to the parent by hand when asked, then passes it to
 * bind. bind finds each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. Otherwise it returns a binding whose public
 * fields give direct access to the views.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.investmenttradingorigination.Resources2;

public final class FragmentCheckApplicationBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ButtonActionSmallEmphasisCenter actionButton;

  /**
   * Bound as it appears in the layout; nothing in this class adds children to it.
   */
  public final LinearLayoutCompat bulletPointsContainer;

  /**
   * Same object as the root view. The layout root carries this id, so bind makes no lookup for it.
   */
  public final NestedScrollView checkApplicationFragment;

  public final ButtonRoundDefault closeButton;

  public final Text14Left description;

  public final Text14Left footer;

  public final Text20EmphasisLeft header;

  public final AppCompatImageView imageView;

  private FragmentCheckApplicationBinding(NestedScrollView rootView,
      ButtonActionSmallEmphasisCenter actionButton,
      LinearLayoutCompat bulletPointsContainer,
      NestedScrollView checkApplicationFragment, ButtonRoundDefault closeButton,
      Text14Left description, Text14Left footer, Text20EmphasisLeft header,
      AppCompatImageView imageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bulletPointsContainer = bulletPointsContainer;
    this.checkApplicationFragment = checkApplicationFragment;
    this.closeButton = closeButton;
    this.description = description;
    this.footer = footer;
    this.header = header;
    this.imageView = imageView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentCheckApplicationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCheckApplicationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params resolve against it. Attaching stays off so
    // that bind receives the root before it joins the parent.
    View root = inflater.inflate(Resources2.layout.fragment_check_application, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The one-argument inflate passes null
      // together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCheckApplicationBinding bind(View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so after a break it names the view that
      // failed. For example, if the footer is missing, id is Resources2.Id.footer when the block
      // exits.
      id = Resources2.Id.actionButton;
      ButtonActionSmallEmphasisCenter actionButton = (ButtonActionSmallEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = Resources2.Id.bulletPointsContainer;
      LinearLayoutCompat bulletPointsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bulletPointsContainer == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is this view and is cast the same way as the root
      // passed to the constructor.
      NestedScrollView checkApplicationFragment = (NestedScrollView) rootView;

      id = Resources2.Id.closeButton;
      ButtonRoundDefault closeButton = (ButtonRoundDefault) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = Resources2.Id.description;
      Text14Left description = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = Resources2.Id.footer;
      Text14Left footer = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = Resources2.Id.header;
      Text20EmphasisLeft header = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = Resources2.Id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The children are passed in the constructor's
      // parameter order, with the root given twice: once as rootView and once as
      // checkApplicationFragment.
      return new FragmentCheckApplicationBinding((NestedScrollView) rootView, actionButton,
          bulletPointsContainer, checkApplicationFragment, closeButton, description, footer, header,
          imageView);
    }
    // Failure path. The message carries the resource name rather than the raw integer, so a
    // missing header is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
