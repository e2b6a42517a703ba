/*
 * Wraps an inflated row layout whose root is a ConstraintLayout holding one required text view,
 * message. Callers get an instance through either inflate overload, which inflates the layout and
 * hands its root to bind, or by calling bind on a view they already hold. bind resolves the child
 * by ID and either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendAccountPreferenceEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left message;

  private ViewHolderMyspendAccountPreferenceEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendAccountPreferenceEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendAccountPreferenceEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent, so bind
    // receives the right view. parent still supplies layout params, and the separate addView does
    // the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_myspend_account_preference_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendAccountPreferenceEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      // If the lookup fails, the break leaves id set to R.id.message, so the error path can name
      // it.
      Text16Left message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ViewHolderMyspendAccountPreferenceEmptyStateBinding((ConstraintLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
