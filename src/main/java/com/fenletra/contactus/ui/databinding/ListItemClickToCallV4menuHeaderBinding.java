/*
 * Binds the menu header list item: a heading text, a subheading text and a Space, all found by ID
 * under a ConstraintLayout root and stored in final fields. inflate creates the layout detached,
 * adds it to the parent only on request, and then hands it to bind. bind checks the heading,
 * subheading and space in that order. It stops at the first absent view with a
 * NullPointerException carrying that view's resource name.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ListItemClickToCallV4menuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text20EmphasisLeft c2cListItemMenuHeadingTv;

  @NonNull
  public final Text14SecondaryLeft c2cListItemMenuSubheadingTv;

  /**
   * Required like the text views, so removing the Space from the layout makes bind throw even
   * though the Space shows no content.
   */
  @NonNull
  public final Space space;

  private ListItemClickToCallV4menuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text20EmphasisLeft c2cListItemMenuHeadingTv,
      @NonNull Text14SecondaryLeft c2cListItemMenuSubheadingTv, @NonNull Space space) {
    this.rootView = rootView;
    this.c2cListItemMenuHeadingTv = c2cListItemMenuHeadingTv;
    this.c2cListItemMenuSubheadingTv = c2cListItemMenuSubheadingTv;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClickToCallV4menuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container, and the caller
    // must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClickToCallV4menuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With false, the detached root is
    // returned for the caller to place.
    View root = inflater.inflate(R.layout.list_item_click_to_call_v4menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClickToCallV4menuHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.c2c_list_item_menu_heading_tv;
      Text20EmphasisLeft c2cListItemMenuHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (c2cListItemMenuHeadingTv == null) {
        break missingId;
      }

      id = R.id.c2c_list_item_menu_subheading_tv;
      Text14SecondaryLeft c2cListItemMenuSubheadingTv = ViewBindings.findChildViewById(rootView, id);
      if (c2cListItemMenuSubheadingTv == null) {
        break missingId;
      }

      id = R.id.space;
      // Searched after both text views, so this ID is reported only when both headings are
      // present.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root cast must succeed; a root of any other type raises ClassCastException here.
      return new ListItemClickToCallV4menuHeaderBinding((ConstraintLayout) rootView,
          c2cListItemMenuHeadingTv, c2cListItemMenuSubheadingTv, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
