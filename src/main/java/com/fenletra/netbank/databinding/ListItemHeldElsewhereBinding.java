/*
 * Binds a list row whose RelativeLayout root has one Text14Center child named TextViewTitle.
 * inflate loads the row and calls bind. bind finds the title by id and wraps root and title
 * together, throwing when the title is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemHeldElsewhereBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text14Center TextViewTitle;

  @NonNull
  public static ListItemHeldElsewhereBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. Layout attributes on the
    // row's root element are therefore not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeldElsewhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_held_elsewhere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ListItemHeldElsewhereBinding(@NonNull RelativeLayout rootView,
      @NonNull Text14Center TextViewTitle) {
    this.rootView = rootView;
    this.TextViewTitle = TextViewTitle;
  }

  @NonNull
  public static ListItemHeldElsewhereBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.TextViewTitle;
      // Returns null rather than throwing when no view carries this id, and the break below relies
      // on that.
      Text14Center TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ListItemHeldElsewhereBinding((RelativeLayout) rootView, TextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
