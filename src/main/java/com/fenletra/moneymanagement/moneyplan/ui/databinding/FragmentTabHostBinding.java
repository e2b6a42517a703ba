/*
 * View binding for the tab-host layout. inflate builds the tree from layout.fragment_tab_host.
 * bind wraps a LinearLayoutCompat root, which also serves as hostLayout, and then finds the
 * TabLayout and ViewPager2 children. Both children are required, so a successful bind never leaves
 * a field null.
 */
package com.fenletra.moneymanagement.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.honeycomb.navigationbar.TabLayout;
import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanResources;

public final class FragmentTabHostBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat hostLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public static FragmentTabHostBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTabHostBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params here. Adding the root is done by hand when
        // attachToParent is true, and that needs a non-null parent.
        View root = layoutInflater.inflate(MoneyPlanResources.layout.fragment_tab_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    private FragmentTabHostBinding(LinearLayoutCompat rootView, LinearLayoutCompat hostLayout, TabLayout tabLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.hostLayout = hostLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentTabHostBinding bind(View rootView) {
        LinearLayoutCompat hostLayout = (LinearLayoutCompat) rootView;
        // findChildViewById searches below the root, not the root itself. The cast throws a
        // ClassCastException if the view found with this ID is not a TabLayout.
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.tabLayout);
        // The tab layout is checked before the pager, so when both are missing the message names
        // only tabLayout.
        if (tabLayout == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.tabLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.viewPager);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.viewPager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentTabHostBinding((LinearLayoutCompat) rootView, hostLayout, tabLayout, viewPager);
    }
}
