/*
 * Binds fragment_profile, whose root is itself the RecyclerView, so no child lookup is needed and
 * bind only casts the root.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.profile.ui.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView as the root; the constructor receives that one object twice.
   */
  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private FragmentProfileBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView profileList) {
    this.rootView = rootView;
    this.profileList = profileList;
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a clear message instead of at the cast. A
    // root that is not a RecyclerView still throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentProfileBinding((RecyclerView) rootView, recyclerView);
  }
}
