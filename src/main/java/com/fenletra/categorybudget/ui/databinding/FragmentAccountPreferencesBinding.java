/*
 * Binds the account-preferences layout to typed fields. inflate() builds the tree from the layout
 * resource, and bind() resolves three required children in order. It returns a binding with all of
 * them or throws for the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;

public final class FragmentAccountPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by ID beneath the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout stickyButtonCell;

  private FragmentAccountPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter nextButton, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout stickyButtonCell) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.stickyButtonCell = stickyButtonCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. The manual
    // addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPreferencesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // Checks run in the order nextButton, recyclerView, stickyButtonCell, and the first null
    // breaks here with id set to its ID. A layout lacking both recyclerView and stickyButtonCell
    // is reported as missing recyclerView.
    missingId: {
      id = R.id.nextButton;
      ButtonActionEmphasisCenter nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stickyButtonCell;
      ConstraintLayout stickyButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (stickyButtonCell == null) {
        break missingId;
      }

      return new FragmentAccountPreferencesBinding((ConstraintLayout) rootView, nextButton,
          recyclerView, stickyButtonCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name from getResourceName, and the
    // failure surfaces as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
