/*
 * Binds the bills calendar layout's views, a tab strip, a view pager and two dividers, to typed
 * fields under a RelativeLayout root. Both inflate overloads end in bind, which looks up each view
 * in turn and returns an instance only when all four are present.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.netbank.ui.legacywidgets.SlidingTabLayout;

public final class ActivityBillsCalendarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, unlike dividerTop, so any view type with this ID satisfies the binding.
   */
  public final View divider;

  public final Divider dividerTop;

  public final SlidingTabLayout slidingTabLayout;

  public final ViewPager viewPager;

  /**
   * Private, so instances are built only by bind after all four views have been checked as
   * non-null.
   */
  private ActivityBillsCalendarBinding(RelativeLayout rootView, View divider,
      Divider dividerTop, SlidingTabLayout slidingTabLayout,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBillsCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand when attachToParent is true, so a null parent with
   * true fails in addView.
   */
  public static ActivityBillsCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_bills_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBillsCalendarBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break from any check skips the return and leaves the missing view's ID in id.
    missingId: {
      id = ResourceIds.Ids.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerTop;
      Divider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.Ids.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = ResourceIds.Ids.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new ActivityBillsCalendarBinding((RelativeLayout) rootView, divider, dividerTop,
          slidingTabLayout, viewPager);
    }
    // Resolves the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
