/*
 * Binds list_item_c2c_plia_lob_header to three children: a Space, an emphasised 16-size heading
 * text and a plain 16-size subheading text. inflate builds the row, and bind looks up each child
 * in turn, stopping at the first one missing. The built binding holds all three views along with
 * the ConstraintLayout root.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class ListItemC2cPliaLobHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Space space;

  public final Text16EmphasisLeft viewC2cPliaLobHeader;

  public final Text16Left viewC2cPliaLobSubheader;

  private ListItemC2cPliaLobHeaderBinding(ConstraintLayout rootView,
      Space space, Text16EmphasisLeft viewC2cPliaLobHeader,
      Text16Left viewC2cPliaLobSubheader) {
    this.rootView = rootView;
    this.space = space;
    this.viewC2cPliaLobHeader = viewC2cPliaLobHeader;
    this.viewC2cPliaLobSubheader = viewC2cPliaLobSubheader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false, so the row stays detached.
   */
  public static ListItemC2cPliaLobHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached, then added only on request. This keeps the parent's params
   * without letting the inflater add the view itself.
   */
  public static ListItemC2cPliaLobHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_c2c_plia_lob_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error text. If both space and the header are absent, id still holds
   * R.id.space when the block is left, so only space is reported.
   */
  public static ListItemC2cPliaLobHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.view_c2c_plia_lob_header;
      Text16EmphasisLeft viewC2cPliaLobHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewC2cPliaLobHeader == null) {
        break missingId;
      }

      // The subheader is checked last, so reaching this lookup means the space and the header were
      // both found.
      id = R.id.view_c2c_plia_lob_subheader;
      Text16Left viewC2cPliaLobSubheader = ViewBindings.findChildViewById(rootView, id);
      if (viewC2cPliaLobSubheader == null) {
        break missingId;
      }

      // The binding is built only after every lookup succeeds, and the root must be a
      // ConstraintLayout for the cast.
      return new ListItemC2cPliaLobHeaderBinding((ConstraintLayout) rootView, space,
          viewC2cPliaLobHeader, viewC2cPliaLobSubheader);
    }
    // The id left by the break picks the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
