/*
 * Binds the calendar_item_footer layout: inflate creates the view tree, optionally adds it to a
 * parent, and hands it to bind. bind finds the single footer text view under the root and wraps
 * both in an immutable holder, throwing if the footer is absent.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;

public final class CalendarItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryCenter footer;

  private CalendarItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryCenter footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.calendar_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Ids.footer;
      Text16SecondaryCenter footer =
          (Text16SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new CalendarItemFooterBinding((ConstraintLayout) rootView, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
