/*
 * Wraps the item_sub_header layout: a ConstraintLayout root holding one required text child,
 * subHeader. bind finds that child first and casts the root only afterwards. A missing subHeader
 * is reported by its resource name, while a root of the wrong type fails with ClassCastException
 * at the constructor call.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ItemSubHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text20EmphasisLeft subHeader;

  private ItemSubHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text20EmphasisLeft subHeader) {
    this.rootView = rootView;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. With false, parent only supplies
    // layout params to the new view.
    View root = inflater.inflate(R.layout.item_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.subHeader;
      // If the layout has no subHeader descendant, id is still R.id.subHeader when the block
      // exits, and the exception carries that resource name rather than a bare integer.
      Text20EmphasisLeft subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a layout with neither a matching
      // child nor a matching root type reports the missing id first.
      return new ItemSubHeaderBinding((ConstraintLayout) rootView, subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
