/*
 * Binds the category summary fragment layout, a ConstraintLayout, to ten typed child fields. They
 * cover two dividers, a ViewSwitcher, a graph error text, a progress bar with its divider and
 * holder, a SlidingTabLayout, an included error-state layout and a ViewPager. inflate builds the
 * layout detached from any parent and passes its root to bind. bind looks up the children in
 * alphabetical order of their ids and builds the binding only after all ten are found, so callers
 * can rely on every field being non-null.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.moneymanagement.cashflow.ui.R;
import com.fenletra.netbank.ui.legacywidgets.SlidingTabLayout;

/**
 * Holds the root and ten children as final fields set once in the private constructor, so a
 * binding never changes after bind returns.
 */
public final class FragmentCategorysummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View aggregateDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewSwitcher dividerSwitcher;

  @NonNull
  public final Text16SecondaryCenter graphErrorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View progressBarDivider;

  @NonNull
  public final ConstraintLayout progressBarHolder;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewHolderMyspendErrorStateBinding somethingsGoneWrongErrorMessage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so bind is the only way to create a binding, and every argument
   * has already passed its null check.
   */
  private FragmentCategorysummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aggregateDivider, @NonNull View divider,
      @NonNull ViewSwitcher dividerSwitcher, @NonNull Text16SecondaryCenter graphErrorMessage,
      @NonNull ProgressBar progressBar, @NonNull View progressBarDivider,
      @NonNull ConstraintLayout progressBarHolder, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewHolderMyspendErrorStateBinding somethingsGoneWrongErrorMessage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.aggregateDivider = aggregateDivider;
    this.divider = divider;
    this.dividerSwitcher = dividerSwitcher;
    this.graphErrorMessage = graphErrorMessage;
    this.progressBar = progressBar;
    this.progressBarDivider = progressBarDivider;
    this.progressBarHolder = progressBarHolder;
    this.slidingTabLayout = slidingTabLayout;
    this.somethingsGoneWrongErrorMessage = somethingsGoneWrongErrorMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategorysummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategorysummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root itself; parent, when
    // given, only provides the layout params.
    View root = inflater.inflate(R.layout.fragment_categorysummary, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategorysummaryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.aggregateDivider;
      View aggregateDivider = ViewBindings.findChildViewById(rootView, id);
      if (aggregateDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerSwitcher;
      // Each cast assumes the element with that id has the stated type, here ViewSwitcher. A
      // mismatch throws ClassCastException rather than reaching the missing-id path.
      ViewSwitcher dividerSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (dividerSwitcher == null) {
        break missingId;
      }

      id = R.id.graphErrorMessage;
      Text16SecondaryCenter graphErrorMessage = (Text16SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (graphErrorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarDivider;
      View progressBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDivider == null) {
        break missingId;
      }

      id = R.id.progressBarHolder;
      ConstraintLayout progressBarHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.somethingsGoneWrongErrorMessage;
      View somethingsGoneWrongErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (somethingsGoneWrongErrorMessage == null) {
        break missingId;
      }
      // The include is wrapped in its nested binding as soon as it is found, so the field gives
      // typed access to the error layout's own children.
      ViewHolderMyspendErrorStateBinding viewHolderMyspendErrorStateBinding = ViewHolderMyspendErrorStateBinding.bind(somethingsGoneWrongErrorMessage);

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentCategorysummaryBinding((ConstraintLayout) rootView, aggregateDivider,
          divider, dividerSwitcher, graphErrorMessage, progressBar, progressBarDivider,
          progressBarHolder, slidingTabLayout, viewHolderMyspendErrorStateBinding, viewPager);
    }
    // For example, if the first seven lookups succeed and slidingTabLayout is absent, id was last
    // set to R.id.slidingTabLayout, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
