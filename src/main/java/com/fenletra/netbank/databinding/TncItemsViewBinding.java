/*
 * Binds the tnc_items_view layout, with its LinearLayout root, to a Text16Left and a Divider found
 * by id. inflate creates the tree and forwards it to bind, which checks item_title before
 * top_divider. bind throws NullPointerException naming the first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.R;

public final class TncItemsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16Left itemTitle;

  @NonNull
  public final Divider topDivider;

  private TncItemsViewBinding(@NonNull LinearLayout rootView, @NonNull Text16Left itemTitle,
      @NonNull Divider topDivider) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TncItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TncItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step here, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.tnc_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TncItemsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.item_title;
      Text16Left itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This runs only when item_title was found, so a missing top_divider is reported only if
      // item_title exists.
      id = R.id.top_divider;
      Divider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new TncItemsViewBinding((LinearLayout) rootView, itemTitle, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
