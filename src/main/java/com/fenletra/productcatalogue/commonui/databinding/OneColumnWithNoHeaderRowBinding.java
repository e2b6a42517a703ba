/*
 * Binds the one_column_with_no_header_row layout, whose root is a LinearLayout, to its description
 * and subheading text views. inflate creates the view tree and passes the root to bind. bind looks
 * up description, then subheading, by id and throws on the first one missing, so every instance
 * holds both views.
 */
package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class for the `one_column_with_no_header_row.xml` file.
 */
public final class OneColumnWithNoHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView displaying the description text.
   */
  @NonNull
  public final Text14Left description;

  /**
   * A TextView that displays a subheading.
   */
  @NonNull
  public final Text14EmphasisLeft subheading;

  /**
   * Private, so instances come only from bind once both lookups have succeeded.
   */
  private OneColumnWithNoHeaderRowBinding(@NonNull LinearLayout rootView, @NonNull Text14Left description,
      @NonNull Text14EmphasisLeft subheading) {
    this.rootView = rootView;
    this.description = description;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneColumnWithNoHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneColumnWithNoHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached by the explicit addView
    // below when attachToParent is true, which then needs a non-null parent.
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.one_column_with_no_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneColumnWithNoHeaderRowBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // id is set before each lookup, so leaving the block reports the failing view. A missing
    // subheading leaves id at subheading's id even though description was found.
    missingId: {
      id = CommonUiResourceIds.ViewIds.description;
      Text14Left description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.subheading;
      Text14EmphasisLeft subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      return new OneColumnWithNoHeaderRowBinding((LinearLayout) rootView, description, subheading);
    }
    // The numeric id is converted to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
