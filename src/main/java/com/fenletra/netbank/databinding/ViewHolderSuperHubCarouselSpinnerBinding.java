/*
 * Binds the carousel spinner layout, a ConstraintLayout root with one required progress bar, to a
 * typed wrapper. inflate creates the view and passes it to bind, and bind either returns the
 * wrapper or throws NullPointerException naming the missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderSuperHubCarouselSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar insightSpinner;

  @NonNull
  public static ViewHolderSuperHubCarouselSpinnerBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSuperHubCarouselSpinnerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflates without attaching so that the root view comes back rather than the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    final View root = inflater.inflate(NetbankResourceIds.layout.view_holder_super_hub_carousel_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewHolderSuperHubCarouselSpinnerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ProgressBar insightSpinner) {
    this.rootView = rootView;
    this.insightSpinner = insightSpinner;
  }

  @NonNull
  public static ViewHolderSuperHubCarouselSpinnerBinding bind(@NonNull final View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The id is stored before the lookup so that breaking out of the block still leaves it
      // available for the error message.
      id = NetbankResourceIds.ViewIdResources.insight_spinner;
      final ProgressBar insightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (insightSpinner == null) {
        break missingId;
      }

      // The root is cast only after the spinner is found, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new ViewHolderSuperHubCarouselSpinnerBinding((ConstraintLayout) rootView, insightSpinner);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
