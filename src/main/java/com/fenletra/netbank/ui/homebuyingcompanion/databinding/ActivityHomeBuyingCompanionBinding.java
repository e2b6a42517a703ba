/*
 * View binding for the activity_home_buying_companion layout: inflate() builds the view tree and
 * hands its root to bind(), which finds the fragment container and the toast holder by id and
 * keeps typed references to them alongside the ConstraintLayout root. bind() fails with a
 * NullPointerException naming the first required view it cannot find, so a layout and this class
 * that disagree are caught at inflation time.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class ActivityHomeBuyingCompanionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView rootFragmentHolder;

  public final FrameLayout toastHolder;

  public static ActivityHomeBuyingCompanionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBuyingCompanionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it; it is added by hand below only when asked, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home_buying_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityHomeBuyingCompanionBinding(ConstraintLayout rootView,
      FragmentContainerView rootFragmentHolder, FrameLayout toastHolder) {
    this.rootView = rootView;
    this.rootFragmentHolder = rootFragmentHolder;
    this.toastHolder = toastHolder;
  }

  public static ActivityHomeBuyingCompanionBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it always means a
    // lookup failed.
    missingId: {
      id = R.id.rootFragmentHolder;
      FragmentContainerView rootFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (rootFragmentHolder == null) {
        break missingId;
      }

      id = R.id.toastHolder;
      FrameLayout toastHolder = ViewBindings.findChildViewById(rootView, id);
      if (toastHolder == null) {
        break missingId;
      }

      // The cast assumes the root given to bind() is a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new ActivityHomeBuyingCompanionBinding((ConstraintLayout) rootView,
          rootFragmentHolder, toastHolder);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
