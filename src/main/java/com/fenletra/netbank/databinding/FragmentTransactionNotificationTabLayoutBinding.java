/*
 * Gives typed access to the RelativeLayout root of fragment_transaction_notification_tab_layout
 * and to its divider, TabLayout and ViewPager children. inflate builds the tree and delegates to
 * bind. bind finds each child by id in turn and constructs the binding only once all three are
 * found; otherwise it throws, naming the first missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTransactionNotificationTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public static FragmentTransactionNotificationTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionNotificationTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_notification_tab_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument overload passes false, so it never reaches
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentTransactionNotificationTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TabLayout slidingTabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentTransactionNotificationTabLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.slidingTabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the given view is a RelativeLayout; binding a different root type fails
      // with a ClassCastException after all lookups succeed.
      return new FragmentTransactionNotificationTabLayoutBinding((RelativeLayout) rootView, divider,
          slidingTabs, viewpager);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
