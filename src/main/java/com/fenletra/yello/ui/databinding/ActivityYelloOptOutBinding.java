/*
 * Binds the activity_yello_opt_out layout so callers get its ConstraintLayout root and its single
 * required FragmentContainerView as typed fields. inflate builds the view tree and hands it to
 * bind. bind can also be called on a tree inflated elsewhere. Both paths end in the same id
 * lookup, and both fail the same way when the child is absent.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.yello.ui.YelloUiResources;

public final class ActivityYelloOptOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentOptOut;

  @NonNull
  public static ActivityYelloOptOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYelloOptOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment lets the root take layout params from that parent
    // without being added to it yet.
    View root = inflater.inflate(YelloUiResources.layout.activity_yello_opt_out, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of in the inflater, so attachToParent true with a null
      // parent fails at this call.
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
  private ActivityYelloOptOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentOptOut) {
    this.rootView = rootView;
    this.fragmentOptOut = fragmentOptOut;
  }

  @SuppressWarnings("NullableProblems")
  @NonNull
  public static ActivityYelloOptOutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = YelloUiResources.Ids.fragmentOptOut;
      FragmentContainerView fragmentOptOut = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityYelloOptOutBinding((ConstraintLayout) rootView, fragmentOptOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
