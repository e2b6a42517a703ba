/*
 * Inflates fragment_optout_success and binds its ScrollView root to three required children: the
 * dealsToolbar Toolbar and the headerTextView and infoTextView text views. The inflate overloads
 * defer to bind. bind checks the toolbar, the header and the info text in that order and throws a
 * NullPointerException naming the first missing id, so a returned binding holds no null field.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;

/**
 * Holds the views of fragment_optout_success: the toolbar and the confirmation's header and info
 * texts, under a scrolling root.
 */
public final class FragmentOptoutSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Toolbar dealsToolbar;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView infoTextView;

  private FragmentOptoutSuccessBinding(@NonNull final ScrollView rootView,
      @NonNull final Toolbar dealsToolbar, @NonNull final TextView headerTextView,
      @NonNull final TextView infoTextView) {
    this.rootView = rootView;
    this.dealsToolbar = dealsToolbar;
    this.headerTextView = headerTextView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the returned root is the ScrollView rather than
    // the parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_optout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptoutSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With only infoTextView missing, the first two lookups succeed, id is left at infoTextView's
    // id, and the break skips the constructor.
    missingId: {
      id = ShoppingHubResources.ViewIdentifiers.dealsToolbar;
      Toolbar dealsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dealsToolbar == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentOptoutSuccessBinding((ScrollView) rootView, dealsToolbar, headerTextView,
          infoTextView);
    }
    // The exception message carries the resource name of whichever id the labeled block stopped
    // on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
