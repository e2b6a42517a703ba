/*
 * Binds the profile-actions tile layout, exposing a title text and a LinearLayout container under
 * a ConstraintLayout root. Both inflate overloads route through bind, which looks up the two
 * required children in order. If either child is absent, bind throws a NullPointerException naming
 * the first id it could not find, and no binding is created.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.profile.ui.R;

public final class ViewTileProfileActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout profileActionsContainer;

  @NonNull
  public final Text14EmphasisLeft title;

  private ViewTileProfileActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout profileActionsContainer, @NonNull Text14EmphasisLeft title) {
    this.rootView = rootView;
    this.profileActionsContainer = profileActionsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tile_profile_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileProfileActionsBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so that after a break the error message can name it.
    int id;
    missingId: {
      id = R.id.profileActionsContainer;
      LinearLayout profileActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileActionsContainer == null) {
        break missingId;
      }

      // Searched only after profileActionsContainer is found, so when both views are missing the
      // message names profileActionsContainer.
      id = R.id.title;
      Text14EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTileProfileActionsBinding((ConstraintLayout) rootView, profileActionsContainer,
          title);
    }
    // Converts the failing id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
