/*
 * Binds the plain text row, a RelativeLayout root with one Text14Center child. inflate creates the
 * row from its layout and hands it to bind, which finds that child by id. If the child is absent,
 * bind throws a NullPointerException that names its resource id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemTextBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The field is named TextView but is typed Text14Center; inside this class the name TextView
   * refers to this field, not to the android.widget class.
   */
  public final Text14Center TextView;

  public static ListItemTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the return value, with a given parent still supplying layout
    // params; the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ListItemTextBinding(RelativeLayout rootView, Text14Center TextView) {
    this.rootView = rootView;
    this.TextView = TextView;
  }

  public static ListItemTextBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The single required child; if it is absent, control jumps past the return to the error
      // below.
      id = NetbankResourceIds.ViewIdResources.TextView;
      Text14Center TextView = ViewBindings.findChildViewById(rootView, id);
      if (TextView == null) {
        break missingId;
      }

      return new ListItemTextBinding((RelativeLayout) rootView, TextView);
    }
    // Turns the numeric id back into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
