/*
 * Binds the cashback-support layout and exposes a text view, a toolbar and the root, which is also
 * public under the name rootContainer. inflate builds the tree and passes it to bind. bind finds
 * the two children by id and casts the root. If a child is missing, it throws a
 * NullPointerException naming the first one.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;

public final class FragmentCashbackSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left faqContentTextView;

  /**
   * Same object as the private rootView: bind fills both from the one view it is given, so
   * getRoot() and rootContainer are identical references.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCashbackSupportBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Text16Left faqContentTextView,
      @NonNull final ConstraintLayout rootContainer, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.faqContentTextView = faqContentTextView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the layout root comes back; attaching, when asked for,
    // happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_cashback_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackSupportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id set to the lookup that failed. faqContentTextView is checked before
    // toolbar, so if both are absent the message names faqContentTextView.
    missingId: {
      id = ShoppingHubResources.ViewIdentifiers.faqContentTextView;
      Text16Left faqContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqContentTextView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, since findChildViewById does not match the
      // view it starts from; a root that is not a ConstraintLayout throws ClassCastException here,
      // between the two lookups.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ShoppingHubResources.ViewIdentifiers.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCashbackSupportBinding((ConstraintLayout) rootView, faqContentTextView,
          rootContainer, toolbar);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
