/*
 * Binds a layout holding a label view and a value view to typed fields. Unlike the other bindings
 * in this package, inflate requires a parent, inflates the layout straight into it, and then binds
 * the parent itself. As a result, getRoot returns the caller's parent rather than a newly created
 * view.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.accounts.details.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewShareDetailsItemBinding implements ViewBinding {

  private final View rootView;

  public final Text14Left shareLabel;

  public final Text14SecondaryLeft shareValue;

  private ViewShareDetailsItemBinding(View rootView, Text14Left shareLabel,
      Text14SecondaryLeft shareValue) {
    this.rootView = rootView;
    this.shareLabel = shareLabel;
    this.shareValue = shareValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the label first, then the value; the first one not found stops the search and is
   * named in the exception.
   */
  public static ViewShareDetailsItemBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.Id.shareLabel;
      Text14Left shareLabel = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = AppResources.Id.shareValue;
      Text14SecondaryLeft shareValue = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (shareValue == null) {
        break missingId;
      }

      return new ViewShareDetailsItemBinding(rootView, shareLabel, shareValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewShareDetailsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front because the layout is inflated into it and the parent
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to parent, and its return value is not kept;
    // bind then searches parent's children, so both views must end up beneath parent.
    inflater.inflate(AppResources.layout.view_share_details_item, parent);
    return bind(parent);
  }
}
