/*
 * Binds the locator filter section layout, whose LinearLayout root holds a LinearLayout
 * filterItems and a Text14Left sectionHeader. inflate builds the layout unattached, adds it to
 * parent if asked, and calls bind. bind looks up both children in order and either returns a
 * binding holding them or throws, naming the first missing id.
 */
package com.fenletra.netbank.ui.findus.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.findus.FindUsResources;

public final class LocatorFilterSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout filterItems;

  public final Text14Left sectionHeader;

  private LocatorFilterSectionBinding(LinearLayout rootView,
      LinearLayout filterItems, Text14Left sectionHeader) {
    this.rootView = rootView;
    this.filterItems = filterItems;
    this.sectionHeader = sectionHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LocatorFilterSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocatorFilterSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the section root that bind needs; parent, if
    // given, only supplies layout params until the optional addView.
    View root = inflater.inflate(FindUsResources.layout.locator_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocatorFilterSectionBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // filter_items is checked first, so if both ids are absent the exception names filter_items.
      id = FindUsResources.Id.filter_items;
      LinearLayout filterItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterItems == null) {
        break missingId;
      }

      id = FindUsResources.Id.section_header;
      Text14Left sectionHeader = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after both children were found.
      return new LocatorFilterSectionBinding((LinearLayout) rootView, filterItems, sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
