/*
 * Wraps the inflated activity_fenletra_apps_sites layout so callers reach its root and its
 * fragment container through typed fields instead of repeated lookups. Callers either call
 * inflate, which builds the view tree and then hands it to bind, or call bind directly on a tree
 * they already have. Both paths end in the private constructor, and bind throws if the container
 * is absent.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.profile.ui.R;

/**
 * Holds the views of the activity_fenletra_apps_sites layout, whose root must be a
 * ConstraintLayout holding a fragmentProfile container.
 */
public final class ActivityFenletraAppsSitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentProfile;

  @NonNull
  public static ActivityFenletraAppsSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenletraAppsSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_fenletra_apps_sites, parent, false);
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

  private ActivityFenletraAppsSitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentProfile) {
    this.rootView = rootView;
    this.fragmentProfile = fragmentProfile;
  }

  @NonNull
  public static ActivityFenletraAppsSitesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id still
    // holding the ID that was being looked for.
    missingId: {
      id = R.id.fragmentProfile;
      FragmentContainerView fragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfile == null) {
        break missingId;
      }

      return new ActivityFenletraAppsSitesBinding((ConstraintLayout) rootView, fragmentProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
