/*
 * Binds list_item_c2c_plia_self_service_content to a Space and two small centred action buttons,
 * one default style and one emphasis style. inflate creates the row, and bind finds the three
 * children in order: space, default button, highlight button. Any child that is absent ends
 * binding with a NullPointerException naming it. The binding is kept so callers can reach both
 * buttons directly.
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
import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;

public final class ListItemC2cPliaSelfServiceContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Space space;

  public final ButtonActionSmallDefaultCenter viewC2cPliaSelfserviceDefaultButton;

  public final ButtonActionSmallEmphasisCenter viewC2cPliaSelfserviceHighlightButton;

  private ListItemC2cPliaSelfServiceContentBinding(ConstraintLayout rootView,
      Space space,
      ButtonActionSmallDefaultCenter viewC2cPliaSelfserviceDefaultButton,
      ButtonActionSmallEmphasisCenter viewC2cPliaSelfserviceHighlightButton) {
    this.rootView = rootView;
    this.space = space;
    this.viewC2cPliaSelfserviceDefaultButton = viewC2cPliaSelfserviceDefaultButton;
    this.viewC2cPliaSelfserviceHighlightButton = viewC2cPliaSelfserviceHighlightButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This creates a detached row with no parent params.
   */
  public static ListItemC2cPliaSelfServiceContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only when attachToParent is true does the row join the parent, which must then be non-null.
   * Otherwise the parent only shapes the layout params.
   */
  public static ListItemC2cPliaSelfServiceContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_c2c_plia_self_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reset before each lookup, so when a lookup fails it is the one reported. For example, if
   * only the highlight button is absent, id holds R.id.view_c2c_plia_selfservice_highlight_button
   * at the break.
   */
  public static ListItemC2cPliaSelfServiceContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.view_c2c_plia_selfservice_default_button;
      ButtonActionSmallDefaultCenter viewC2cPliaSelfserviceDefaultButton =
          ViewBindings.findChildViewById(rootView, id);
      if (viewC2cPliaSelfserviceDefaultButton == null) {
        break missingId;
      }

      // This lookup runs only after the space and the default button are both found.
      id = R.id.view_c2c_plia_selfservice_highlight_button;
      ButtonActionSmallEmphasisCenter viewC2cPliaSelfserviceHighlightButton =
          ViewBindings.findChildViewById(rootView, id);
      if (viewC2cPliaSelfserviceHighlightButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different root type throws ClassCastException.
      return new ListItemC2cPliaSelfServiceContentBinding((ConstraintLayout) rootView, space,
          viewC2cPliaSelfserviceDefaultButton, viewC2cPliaSelfserviceHighlightButton);
    }
    // This line is reached only through a break from one of the three checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
