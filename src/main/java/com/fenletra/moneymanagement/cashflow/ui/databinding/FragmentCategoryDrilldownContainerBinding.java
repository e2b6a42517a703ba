/*
 * Binds the category drilldown container layout to typed fields: a RelativeLayout root with a
 * divider, a fragment container, a SlidingTabLayout, an included error-state layout and a
 * ViewPager. inflate creates the layout detached and hands its root to bind. bind checks the
 * children one by one and throws on the first one absent, so a returned binding has every field
 * filled. The children and lookup order match ActivityMyspendUsersettingsBinding, except that the
 * tab widget here is a SlidingTabLayout.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.moneymanagement.cashflow.ui.R;
import com.fenletra.netbank.ui.legacywidgets.SlidingTabLayout;

public final class FragmentCategoryDrilldownContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewHolderMyspendErrorStateBinding somethingsGoneWrongErrorMessage;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCategoryDrilldownContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull FrameLayout fragmentContainer,
      @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewHolderMyspendErrorStateBinding somethingsGoneWrongErrorMessage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.slidingTabLayout = slidingTabLayout;
    this.somethingsGoneWrongErrorMessage = somethingsGoneWrongErrorMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDrilldownContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view unattached, for the caller
    // to add where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDrilldownContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs, while
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_category_drilldown_container, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDrilldownContainerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      // The cast expects the element with this id to be a SlidingTabLayout; a different widget
      // type throws ClassCastException instead of taking the missing-id path.
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.somethingsGoneWrongErrorMessage;
      View somethingsGoneWrongErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (somethingsGoneWrongErrorMessage == null) {
        break missingId;
      }
      // The error-state include is bound through its own binding class immediately, before
      // viewPager is checked.
      ViewHolderMyspendErrorStateBinding viewHolderMyspendErrorStateBinding = ViewHolderMyspendErrorStateBinding.bind(somethingsGoneWrongErrorMessage);

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCategoryDrilldownContainerBinding((RelativeLayout) rootView, divider,
          fragmentContainer, slidingTabLayout, viewHolderMyspendErrorStateBinding, viewPager);
    }
    // For example, if every child up to somethingsGoneWrongErrorMessage is found but viewPager is
    // missing, id holds R.id.viewPager and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
