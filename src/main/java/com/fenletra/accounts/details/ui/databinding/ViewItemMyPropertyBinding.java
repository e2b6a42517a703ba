/*
 * Binds the view_item_my_property layout, a FrameLayout root holding five text views, to typed
 * fields. Callers get an instance from an inflate overload or from bind on an existing root, and
 * both paths run the same ID checks. bind looks the children up from moreInsightsLink through
 * valueText and either returns a fully populated binding or throws naming the first absent ID.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14ActionLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewItemMyPropertyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Text14ActionLeft moreInsightsLink;

  @NonNull
  public final Text16EmphasisLeft propertyLabel;

  @NonNull
  public final Text14Left propertyText;

  @NonNull
  public final Text14Left valueLabel;

  @NonNull
  public final Text14EmphasisLeft valueText;

  private ViewItemMyPropertyBinding(@NonNull FrameLayout rootView,
      @NonNull Text14ActionLeft moreInsightsLink, @NonNull Text16EmphasisLeft propertyLabel,
      @NonNull Text14Left propertyText, @NonNull Text14Left valueLabel,
      @NonNull Text14EmphasisLeft valueText) {
    this.rootView = rootView;
    this.moreInsightsLink = moreInsightsLink;
    this.propertyLabel = propertyLabel;
    this.propertyText = propertyText;
    this.valueLabel = valueLabel;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_my_property, parent, false);
    // When the flag is true, parent must be non-null; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMyPropertyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported; for
    // example, missing propertyText and valueText reports propertyText.
    missingId: {
      id = R.id.moreInsightsLink;
      Text14ActionLeft moreInsightsLink = ViewBindings.findChildViewById(rootView, id);
      if (moreInsightsLink == null) {
        break missingId;
      }

      id = R.id.propertyLabel;
      Text16EmphasisLeft propertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyLabel == null) {
        break missingId;
      }

      id = R.id.propertyText;
      Text14Left propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      Text14Left valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.valueText;
      Text14EmphasisLeft valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even though all
      // five children were already found.
      return new ViewItemMyPropertyBinding((FrameLayout) rootView, moreInsightsLink, propertyLabel,
          propertyText, valueLabel, valueText);
    }
    // getResourceName turns the saved int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
