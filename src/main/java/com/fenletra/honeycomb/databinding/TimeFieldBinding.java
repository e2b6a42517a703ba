/*
 * Binds the time_field views, an edit text, a help text and a time field layout, which are
 * inflated straight into a given parent. The parent itself serves as the root, so the lookups run
 * over everything in it.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.potentialhoneycomb.timefield.TimeFieldEditText;
import com.fenletra.potentialhoneycomb.timefield.TimeFieldLayout;

public final class TimeFieldBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was called with. No cast is applied,
   * so any View type is accepted.
   */
  private final View rootView;

  public final TimeFieldEditText timeFieldEditText;

  public final Text16SecondaryLeft timeFieldHelpText;

  public final TimeFieldLayout timeFieldLayout;

  private TimeFieldBinding(View rootView, TimeFieldEditText timeFieldEditText,
      Text16SecondaryLeft timeFieldHelpText, TimeFieldLayout timeFieldLayout) {
    this.rootView = rootView;
    this.timeFieldEditText = timeFieldEditText;
    this.timeFieldHelpText = timeFieldHelpText;
    this.timeFieldLayout = timeFieldLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TimeFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      // A parent is required because the layout is added directly into it and then used as the
      // root for bind.
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent at once. bind then searches
    // the children of parent in order, so an earlier child with one of these ids would be found
    // first.
    inflater.inflate(R.layout.time_field, parent);
    return bind(parent);
  }

  public static TimeFieldBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.timeFieldEditText;
      TimeFieldEditText timeFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeFieldEditText == null) {
        break missingId;
      }

      id = R.id.timeFieldHelpText;
      Text16SecondaryLeft timeFieldHelpText = ViewBindings.findChildViewById(rootView, id);
      if (timeFieldHelpText == null) {
        break missingId;
      }

      id = R.id.timeFieldLayout;
      TimeFieldLayout timeFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeFieldLayout == null) {
        break missingId;
      }

      return new TimeFieldBinding(rootView, timeFieldEditText, timeFieldHelpText, timeFieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
