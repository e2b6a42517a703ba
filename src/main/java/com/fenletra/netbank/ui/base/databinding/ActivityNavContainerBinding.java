/*
 * Wraps the navigation host layout in a binding whose root and content frame are the same
 * FragmentContainerView. Both inflate overloads end in bind. A caller that already has the view
 * can call bind directly, and bind casts the root itself instead of searching its children.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.netbank.ui.base.BaseResources;

/**
 * Binding of the navigation host activity layout: its root is the nav host container itself.
 */
public final class ActivityNavContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  private ActivityNavContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's own root, then attaches with addView when
    // asked. That needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(BaseResources.layout.activity_nav_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavContainerBinding bind(@NonNull View rootView) {
    // There is no child lookup here. A root that is not a FragmentContainerView fails with
    // ClassCastException.
    FragmentContainerView contentFrame = (FragmentContainerView) rootView;
    return new ActivityNavContainerBinding((FragmentContainerView) rootView, contentFrame);
  }
}
