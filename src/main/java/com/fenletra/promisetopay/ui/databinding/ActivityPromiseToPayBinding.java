/*
 * Binds the activity_promise_to_pay layout, whose root is a ScrollView, to typed references for a
 * Group, a FrameLayout and a ConstraintLayout found by ID. inflate creates the tree and passes its
 * root to bind. bind checks the three IDs in order and either builds the holder or throws a
 * NullPointerException naming the first ID it did not find.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fenletra.promisetopay.ui.R;

public final class ActivityPromiseToPayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final FrameLayout promiseToPayRoot;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityPromiseToPayBinding(@NonNull ScrollView rootView, @NonNull Group group,
      @NonNull FrameLayout promiseToPayRoot, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.group = group;
    this.promiseToPayRoot = promiseToPayRoot;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromiseToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromiseToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promise_to_pay, parent, false);
    if (attachToParent) {
      // Attaching with addView after inflation means bind still gets the layout's own root rather
      // than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromiseToPayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.group;
      // findChildViewById searches the root's descendants, not the root itself, so each ID must be
      // on a child view.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.promiseToPayRoot;
      FrameLayout promiseToPayRoot = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayRoot == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // rootLayout is found as a child, so it is a different view from the ScrollView that
      // getRoot() returns.
      return new ActivityPromiseToPayBinding((ScrollView) rootView, group, promiseToPayRoot,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
