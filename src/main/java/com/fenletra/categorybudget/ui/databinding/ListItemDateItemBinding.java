/*
 * Binds the list_item_date_item layout, a ConstraintLayout root with one text view called label,
 * so callers can set its text without their own lookup. Both inflate overloads and bind produce
 * the same immutable holder, and bind throws at once if label is missing.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ListItemDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Always a view found beneath the root's children under R.id.label, never the root itself.
  @NonNull
  public final Text14SecondaryLeft label;

  private ListItemDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false, as the one-argument inflate passes; a
    // true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDateItemBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to one error that names the last looked-up id.
    int id;
    missingId: {
      id = R.id.label;
      // If the root is not a ViewGroup, this lookup returns null and the error names label.
      Text14SecondaryLeft label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ListItemDateItemBinding((ConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
