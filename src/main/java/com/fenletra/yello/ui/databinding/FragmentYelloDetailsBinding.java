/*
 * Binds the fragment_yello_details layout to typed fields for its three required children under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind resolves the children in
 * order and returns a binding only when all are found. Otherwise it throws with the missing id's
 * name.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.round.ButtonRoundTransparent;
import com.fenletra.yello.ui.YelloUiResources;

public final class FragmentYelloDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonRoundTransparent closeButton;

  @NonNull
  public final RecyclerView detailsList;

  /**
   * Holds the ViewStub itself. Inflating a ViewStub replaces it in its parent, and because this
   * field is final it keeps pointing at the stub, not at the content inflated in its place.
   */
  @NonNull
  public final ViewStub errorViewStub;

  @NonNull
  public static FragmentYelloDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYelloDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment deferred gives the root that parent's layout params without
    // adding it.
    View root = inflater.inflate(YelloUiResources.layout.fragment_yello_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("NullableProblems")
  private FragmentYelloDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRoundTransparent closeButton, @NonNull RecyclerView detailsList,
      @NonNull ViewStub errorViewStub) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.detailsList = detailsList;
    this.errorViewStub = errorViewStub;
  }

  @SuppressWarnings("NullableProblems")
  @NonNull
  public static FragmentYelloDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = YelloUiResources.Ids.closeButton;
      // Lookups search rootView's children in order, and the first match wins. A miss breaks to
      // the exception with id still naming this view.
      ButtonRoundTransparent closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.detailsList;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.errorViewStub;
      // The stub is found like any other view only while it is still in the hierarchy, that is,
      // before it has been inflated.
      ViewStub errorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (errorViewStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentYelloDetailsBinding((ConstraintLayout) rootView, closeButton, detailsList,
          errorViewStub);
    }
    // The numeric id becomes its resource name for the message. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
