/*
 * Holds typed references to a header row's two text children, description and title, under a
 * ConstraintLayout root. The inflate overloads inflate the header layout and pass the root to
 * bind. bind looks each child up in a fixed order and stops at the first one that is absent, so
 * only one ID is reported per failure.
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

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendAccountPreferenceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryLeft description;

  @NonNull
  public final Text16EmphasisLeft title;

  private ViewHolderMyspendAccountPreferenceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft description, @NonNull Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendAccountPreferenceHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendAccountPreferenceHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attachment,
    // when asked for, happens through addView afterwards.
    View root = inflater.inflate(R.layout.view_holder_myspend_account_preference_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendAccountPreferenceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      Text16SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only if description was found; if title is missing, id now holds R.id.title and
      // that is the name the exception carries.
      id = R.id.title;
      Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderMyspendAccountPreferenceHeaderBinding((ConstraintLayout) rootView,
          description, title);
    }
    // getResourceName yields the full package:type/entry form, so a missing title gives a message
    // ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
