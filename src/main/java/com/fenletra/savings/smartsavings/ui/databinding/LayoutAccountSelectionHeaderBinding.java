/*
 * Holds the title and subtitle text views of a header layout whose root is a LinearLayout. inflate
 * inflates the resource and passes the root to bind. bind looks up subtitle first and then title,
 * and throws naming the first missing one, so a returned instance always has both set.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutAccountSelectionHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text16Left subtitle;

  public final Text24EmphasisLeft title;

  private LayoutAccountSelectionHeaderBinding(LinearLayout rootView,
      Text16Left subtitle, Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutAccountSelectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAccountSelectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAccountSelectionHeaderBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the missing view. Because
    // subtitle is checked first, a layout lacking both views reports subtitle.
    missingId: {
      id = R.id.subtitle;
      Text16Left subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      Text24EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-LinearLayout root fails with
      // a ClassCastException rather than a missing-ID error.
      return new LayoutAccountSelectionHeaderBinding((LinearLayout) rootView, subtitle, title);
    }
    // The resource name is looked up through the root's own Resources, so the message carries the
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
