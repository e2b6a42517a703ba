/*
 * Binds a footer layout that is inflated straight into a caller's container, exposing an action
 * button, description, header, icon and title. The only inflate entry point attaches the views to
 * parent and then binds parent itself. As a result, rootView is the container rather than a view
 * created by this layout. bind checks the five children in order and throws naming the first
 * absent ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class HomeLoanRedrawBreakdownInfoFooterBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever container was passed in, so no layout type is
   * assumed.
   */
  private final View rootView;

  public final ButtonActionSubtleLeft infoFooterAction;

  public final Text16Left infoFooterDescription;

  public final LinearLayout infoFooterHeader;

  public final ImageView infoFooterIcon;

  public final Text16EmphasisLeft infoFooterTitle;

  private HomeLoanRedrawBreakdownInfoFooterBinding(View rootView,
      ButtonActionSubtleLeft infoFooterAction,
      Text16Left infoFooterDescription, LinearLayout infoFooterHeader,
      ImageView infoFooterIcon, Text16EmphasisLeft infoFooterTitle) {
    this.rootView = rootView;
    this.infoFooterAction = infoFooterAction;
    this.infoFooterDescription = infoFooterDescription;
    this.infoFooterHeader = infoFooterHeader;
    this.infoFooterIcon = infoFooterIcon;
    this.infoFooterTitle = infoFooterTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeLoanRedrawBreakdownInfoFooterBinding bind(View rootView) {
    int id;
    // id holds the current lookup's ID when a check breaks out, so the message names that view;
    // the order is action, description, header, icon, title.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.infoFooterAction;
      ButtonActionSubtleLeft infoFooterAction = ViewBindings.findChildViewById(rootView, id);
      if (infoFooterAction == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.infoFooterDescription;
      Text16Left infoFooterDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoFooterDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.infoFooterHeader;
      LinearLayout infoFooterHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoFooterHeader == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.infoFooterIcon;
      ImageView infoFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoFooterIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.infoFooterTitle;
      Text16EmphasisLeft infoFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoFooterTitle == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any container that holds these five children
      // is accepted.
      return new HomeLoanRedrawBreakdownInfoFooterBinding(rootView, infoFooterAction,
          infoFooterDescription, infoFooterHeader, infoFooterIcon, infoFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeLoanRedrawBreakdownInfoFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Parent is mandatory because the layout's views are added into it on inflation rather than
    // returned detached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null; the returned view is
    // not kept, since bind works from parent.
    inflater.inflate(NetbankResourceIds.layout.home_loan_redraw_breakdown_info_footer, parent);
    // The lookups search the parent's existing children before the newly appended ones, so an
    // earlier child carrying one of these IDs would be returned first.
    return bind(parent);
  }
}
