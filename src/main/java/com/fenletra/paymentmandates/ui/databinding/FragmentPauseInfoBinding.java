/*
 * Binds the fragment_pause_info layout, whose root is a NestedScrollView, to a holder of that
 * root, a button and a RecyclerView. inflate builds the tree and hands its root to bind. bind
 * checks the two children by id and only then builds the holder, throwing if either is absent.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.paymentmandates.ui.R;

public final class FragmentPauseInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonActionSmallSubtleLeft moreInfoButtonText;

  @NonNull
  public final RecyclerView pauseInfoRecyclerView;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final NestedScrollView pauseInfoScrollView;

  private FragmentPauseInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonActionSmallSubtleLeft moreInfoButtonText,
      @NonNull RecyclerView pauseInfoRecyclerView, @NonNull NestedScrollView pauseInfoScrollView) {
    this.rootView = rootView;
    this.moreInfoButtonText = moreInfoButtonText;
    this.pauseInfoRecyclerView = pauseInfoRecyclerView;
    this.pauseInfoScrollView = pauseInfoScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPauseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPauseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so bind receives this layout's root, not the parent.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_pause_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPauseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.moreInfoButtonText;
      ButtonActionSmallSubtleLeft moreInfoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButtonText == null) {
        break missingId;
      }

      id = R.id.pauseInfoRecyclerView;
      RecyclerView pauseInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pauseInfoRecyclerView == null) {
        break missingId;
      }

      // This field is the root itself, cast, not a looked-up child. So no missing-id check applies
      // to it, and it refers to the same object getRoot returns.
      NestedScrollView pauseInfoScrollView = (NestedScrollView) rootView;

      return new FragmentPauseInfoBinding((NestedScrollView) rootView, moreInfoButtonText,
          pauseInfoRecyclerView, pauseInfoScrollView);
    }
    // If the button is found but the RecyclerView is not, id is R.id.pauseInfoRecyclerView here,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
