/*
 * Binds the fragment_investing_hub layout: it inflates the layout, finds the barrier, the Compose
 * error view, the fragment container, the tab layout and the toolbar by id, and keeps them in
 * final fields. inflate always inflates the layout detached, adds the root to the parent
 * afterwards only when asked, and then hands the root to bind. bind either returns a binding with
 * every view present or throws, so code that holds a binding can use each field without a null
 * check.
 */
package com.fenletra.investinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.honeycomb.navigationbar.TabLayout;
import com.fenletra.investinghub.ui.InvestingHubResources;

public final class FragmentInvestingHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier contentTop;

  @NonNull
  public final ComposeView genericError;

  @NonNull
  public final FragmentContainerView hostFragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which checks every view first.
   */
  private FragmentInvestingHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier contentTop, @NonNull ComposeView genericError,
      @NonNull FragmentContainerView hostFragment, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentTop = contentTop;
    this.genericError = genericError;
    this.hostFragment = hostFragment;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestingHubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestingHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent, if given, still supplies the layout
    // params for the root.
    View root = inflater.inflate(InvestingHubResources.layout.fragment_investing_hub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestingHubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
      int id;
      // Views are checked in field order, so when several are missing only the first one is
      // reported. For example, if content_top and toolbar are both absent, the message names
      // content_top.
      missingId: {
          id = InvestingHubResources.ViewId.content_top;
          Barrier contentTop = ViewBindings.findChildViewById(rootView, id);
          if (contentTop == null) {
              break missingId;
          }

          id = InvestingHubResources.ViewId.generic_error;
          ComposeView genericError = ViewBindings.findChildViewById(rootView, id);
          if (genericError == null) {
              break missingId;
          }

          id = InvestingHubResources.ViewId.host_fragment;
          FragmentContainerView hostFragment = ViewBindings.findChildViewById(rootView, id);
          if (hostFragment == null) {
              break missingId;
          }

          id = InvestingHubResources.ViewId.tab_layout;
          TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
          if (tabLayout == null) {
              break missingId;
          }

          id = InvestingHubResources.ViewId.toolbar;
          Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
          if (toolbar == null) {
              break missingId;
          }

          // The root must itself be a ConstraintLayout. A root of any other type fails here with
          // ClassCastException, and only after all five children were found.
          return new FragmentInvestingHubBinding((ConstraintLayout) rootView, contentTop, genericError,
              hostFragment, tabLayout, toolbar);
      }
      // This turns the numeric id into its full resource name, in package:type/entry form, for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
