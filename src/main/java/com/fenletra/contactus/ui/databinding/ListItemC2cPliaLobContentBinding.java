/*
 * Binds list_item_c2c_plia_lob_content, whose one required child is a ButtonActionSubtleLeft
 * reached through viewC2cPliaLobTitle. The inflate methods create the row and hand it to bind,
 * which checks the child and returns the binding. Callers keep the binding to reach the button
 * without further lookups.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;

public final class ListItemC2cPliaLobContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonActionSubtleLeft viewC2cPliaLobTitle;

  private ListItemC2cPliaLobContentBinding(ConstraintLayout rootView,
      ButtonActionSubtleLeft viewC2cPliaLobTitle) {
    this.rootView = rootView;
    this.viewC2cPliaLobTitle = viewC2cPliaLobTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemC2cPliaLobContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true. In that case the row is
   * added to the parent at once, so a null parent throws.
   */
  public static ListItemC2cPliaLobContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_c2c_plia_lob_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With just one lookup, id can only hold R.id.view_c2c_plia_lob_title when the block is left
   * early.
   */
  public static ListItemC2cPliaLobContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_c2c_plia_lob_title;
      ButtonActionSubtleLeft viewC2cPliaLobTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewC2cPliaLobTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ListItemC2cPliaLobContentBinding((ConstraintLayout) rootView, viewC2cPliaLobTitle);
    }
    // This runs only when the title button is absent and reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
