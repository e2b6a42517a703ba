/*
 * Gives typed access to the fragment_fenletra_link views, its link list and its toolbar, after
 * either inflating the layout or binding an existing tree. inflate always ends in bind. bind
 * returns a binding only when both children are found beneath the root, and otherwise throws a
 * NullPointerException naming the missing resource.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.profile.ui.R;

/**
 * Holds the views of fragment_fenletra_link: a list and a toolbar under a ConstraintLayout root.
 */
public final class FragmentFenletraLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView linksList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentFenletraLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenletraLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    View root = inflater.inflate(R.layout.fragment_fenletra_link, parent, false);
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

  private FragmentFenletraLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView linksList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linksList = linksList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFenletraLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the shared throw below reports whichever view was
    // missing; for example, a missing toolbar yields a message ending in id/toolbar.
    missingId: {
      id = R.id.linksList;
      RecyclerView linksList = ViewBindings.findChildViewById(rootView, id);
      if (linksList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of any other type throws ClassCastException here.
      return new FragmentFenletraLinkBinding((ConstraintLayout) rootView, linksList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
