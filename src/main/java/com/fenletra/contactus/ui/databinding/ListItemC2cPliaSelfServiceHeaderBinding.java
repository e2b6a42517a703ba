/*
 * Binds list_item_c2c_plia_self_service_header to a Space, a 20-size emphasised heading text and a
 * 16-size subheading text. The inflate methods build the row and pass its root to bind. bind
 * checks the three children in a fixed order and returns a binding only when all are present. If
 * one is absent, it throws a NullPointerException whose message names the first missing id.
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
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ListItemC2cPliaSelfServiceHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Space space;

  public final Text20EmphasisLeft viewC2cPliaSelfserviceHeader;

  public final Text16Left viewC2cPliaSelfserviceSubheader;

  private ListItemC2cPliaSelfServiceHeaderBinding(ConstraintLayout rootView,
      Space space, Text20EmphasisLeft viewC2cPliaSelfserviceHeader,
      Text16Left viewC2cPliaSelfserviceSubheader) {
    this.rootView = rootView;
    this.space = space;
    this.viewC2cPliaSelfserviceHeader = viewC2cPliaSelfserviceHeader;
    this.viewC2cPliaSelfserviceSubheader = viewC2cPliaSelfserviceSubheader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload leaves the row without a parent and unattached.
   */
  public static ListItemC2cPliaSelfServiceHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. The explicit addView runs just
   * when attachToParent is true, and needs a non-null parent.
   */
  public static ListItemC2cPliaSelfServiceHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_c2c_plia_self_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block jumps to the error path on the first null lookup. Because id is set before
   * each lookup, the id reported is the one that failed, not a later one.
   */
  public static ListItemC2cPliaSelfServiceHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.view_c2c_plia_selfservice_header;
      Text20EmphasisLeft viewC2cPliaSelfserviceHeader =
          ViewBindings.findChildViewById(rootView, id);
      if (viewC2cPliaSelfserviceHeader == null) {
        break missingId;
      }

      // The subheader is the last required child, so passing this check means the whole header is
      // present.
      id = R.id.view_c2c_plia_selfservice_subheader;
      Text16Left viewC2cPliaSelfserviceSubheader = ViewBindings.findChildViewById(rootView, id);
      if (viewC2cPliaSelfserviceSubheader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other type throws here.
      return new ListItemC2cPliaSelfServiceHeaderBinding((ConstraintLayout) rootView, space,
          viewC2cPliaSelfserviceHeader, viewC2cPliaSelfserviceSubheader);
    }
    // getResourceName turns the id left by the break into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
