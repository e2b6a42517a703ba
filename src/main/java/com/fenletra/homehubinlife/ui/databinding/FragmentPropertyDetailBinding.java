/*
 * Binds the property detail fragment's layout: a ConstraintLayout holding two app bar and toolbar
 * pairs, a collapsing toolbar, a title, a TabLayout with its placeholder, a pager and three
 * included sub-layouts. bind walks the eleven ids in a fixed order. For the three included layouts
 * it finds the child view and hands it to that sub-binding's own bind, so the resulting object
 * holds those bindings as fields. Callers reach bind either directly or through inflate. Only a
 * tree where every lookup succeeds yields a binding, and the first absent id ends the walk with an
 * exception naming it.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.navigationbar.TabLayout;
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPropertyDetailBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that type; getRoot returns it with
     * that type so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Holds the binding returned by MyLoanErrorViewBinding.bind for the child with this id, not
     * the child view itself.
     */
    @NonNull
    public final MyLoanErrorViewBinding myMortgageErrorStateTile;

    @NonNull
    public final PropertyDetailViewBinding propertyDetailLayout;

    @NonNull
    public final Text16EmphasisCenter propertyInfoTitle;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Like the other two nested fields, built by delegating to TabsShimmerPlaceholderBinding.bind
     * on the child found under this id.
     */
    @NonNull
    public final TabsShimmerPlaceholderBinding tabPlaceholder;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout topAppBarLayout;

    @NonNull
    public final Toolbar topToolbar;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentPropertyDetailBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppBarLayout appBarLayout,
            @NonNull final CollapsingToolbarLayout collapsingToolbar,
            @NonNull final MyLoanErrorViewBinding myMortgageErrorStateTile,
            @NonNull final PropertyDetailViewBinding propertyDetailLayout,
            @NonNull final Text16EmphasisCenter propertyInfoTitle, @NonNull final TabLayout tabLayout,
            @NonNull final TabsShimmerPlaceholderBinding tabPlaceholder, @NonNull final Toolbar toolbar,
            @NonNull final AppBarLayout topAppBarLayout, @NonNull final Toolbar topToolbar,
            @NonNull final ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.myMortgageErrorStateTile = myMortgageErrorStateTile;
        this.propertyDetailLayout = propertyDetailLayout;
        this.propertyInfoTitle = propertyInfoTitle;
        this.tabLayout = tabLayout;
        this.tabPlaceholder = tabPlaceholder;
        this.toolbar = toolbar;
        this.topAppBarLayout = topAppBarLayout;
        this.topToolbar = topToolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentPropertyDetailBinding bind(@NonNull final View rootView) {
        // Mutable and declared before the chain so that, whichever lookup fails, id still holds
        // that lookup's id for the message at the end.
        int id;
        id = R.id.appBarLayout;
        final AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.collapsingToolbar;
            final CollapsingToolbarLayout collapsingToolbar =
                    (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar != null) {
                id = R.id.myMortgageErrorStateTile;
                // Included layouts are found as plain Views first, and only a found view is passed
                // to the nested bind. Any exception that nested bind throws propagates out of this
                // method before the remaining ids are checked.
                final View viewmyMortgageErrorStateTile = ViewBindings.findChildViewById(rootView, id);
                final MyLoanErrorViewBinding myMortgageErrorStateTile =
                        viewmyMortgageErrorStateTile != null ? MyLoanErrorViewBinding.bind(
                                viewmyMortgageErrorStateTile
                        ) : null;
                // A null here means the child view itself was absent, so the message will name
                // R.id.myMortgageErrorStateTile.
                if (myMortgageErrorStateTile != null) {
                    id = R.id.propertyDetailLayout;
                    final View viewpropertyDetailLayout = ViewBindings.findChildViewById(rootView, id);
                    final PropertyDetailViewBinding propertyDetailLayout =
                            viewpropertyDetailLayout != null ? PropertyDetailViewBinding.bind(
                                    viewpropertyDetailLayout) : null;
                    if (propertyDetailLayout != null) {
                        id = R.id.propertyInfoTitle;
                        final Text16EmphasisCenter propertyInfoTitle =
                                (Text16EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
                        if (propertyInfoTitle != null) {
                            // The tab layout and pager use snake_case resource names while their
                            // fields are camelCase, so a missing one shows up in the message as
                            // tab_layout or view_pager.
                            id = R.id.tab_layout;
                            final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tabLayout != null) {
                                id = R.id.tabPlaceholder;
                                final View viewtabPlaceholder = ViewBindings.findChildViewById(rootView, id);
                                final TabsShimmerPlaceholderBinding tabPlaceholder =
                                        viewtabPlaceholder != null ? TabsShimmerPlaceholderBinding.bind(
                                                viewtabPlaceholder) : null;
                                if (tabPlaceholder != null) {
                                    id = R.id.toolbar;
                                    final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // Both app bar layouts and both toolbars are required.
                                        // Finding the first pair does not satisfy the second,
                                        // since each is checked by its own id.
                                        id = R.id.topAppBarLayout;
                                        final AppBarLayout topAppBarLayout =
                                                (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (topAppBarLayout != null) {
                                            id = R.id.topToolbar;
                                            final Toolbar topToolbar =
                                                    (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                            if (topToolbar != null) {
                                                id = R.id.view_pager;
                                                final ViewPager2 viewPager =
                                                        (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                if (viewPager != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root must be a ConstraintLayout or this cast
                                                    // throws ClassCastException.
                                                    return new FragmentPropertyDetailBinding(
                                                            (ConstraintLayout) rootView, appBarLayout,
                                                            collapsingToolbar, myMortgageErrorStateTile,
                                                            propertyDetailLayout, propertyInfoTitle, tabLayout,
                                                            tabPlaceholder, toolbar, topAppBarLayout, topToolbar,
                                                            viewPager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if everything up to tabLayout is found but tabPlaceholder is absent, id
        // equals R.id.tabPlaceholder, and its resource name is appended to the
        // NullPointerException message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropertyDetailBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropertyDetailBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root, given parent's layout params
        // if a parent is supplied. Attaching is then done manually, which requires parent to be
        // non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_property_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
