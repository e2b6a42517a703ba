/*
 * Wraps the spend_limit_onboarding layout in an object holding its ConstraintLayout root and three
 * required descendants. inflate builds the tree and always hands the root to bind. bind searches
 * for pager1, pager_indicator1 and txtTitle in that order and constructs the object only when all
 * three are found; otherwise it throws NullPointerException naming the absent resource.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.SmoothViewPager;

import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.honeycomb.viewpagerindicator.ViewPagerIndicator;
import com.fenletra.netbank.R;

public final class SpendLimitOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothViewPager pager1;

  @NonNull
  public final ViewPagerIndicator pagerIndicator1;

  @NonNull
  public final Text24Center txtTitle;

  private SpendLimitOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothViewPager pager1, @NonNull ViewPagerIndicator pagerIndicator1,
      @NonNull Text24Center txtTitle) {
    this.rootView = rootView;
    this.pager1 = pager1;
    this.pagerIndicator1 = pagerIndicator1;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendLimitOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendLimitOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view means bind always receives the layout's
    // own root, not the parent. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spend_limit_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendLimitOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block to the throw below, so reaching the return means
    // every view was found.
    missingId: {
      id = R.id.pager1;
      SmoothViewPager pager1 = ViewBindings.findChildViewById(rootView, id);
      if (pager1 == null) {
        break missingId;
      }

      id = R.id.pager_indicator1;
      ViewPagerIndicator pagerIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator1 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      Text24Center txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // all children matched.
      return new SpendLimitOnboardingBinding((ConstraintLayout) rootView, pager1, pagerIndicator1,
          txtTitle);
    }
    // If two views are missing, only the first in lookup order is reported, because the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
