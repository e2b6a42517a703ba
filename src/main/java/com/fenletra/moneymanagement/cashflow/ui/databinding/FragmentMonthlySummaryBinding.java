/*
 * Binds the monthly summary layout to typed view references, so fragment code can use each view
 * without looking it up. Either inflate overload inflates R.layout.fragment_monthly_summary and
 * passes the root to bind. bind finds every required child by id in a fixed order and only then
 * calls the private constructor. bind can also be called on its own for a view tree inflated
 * elsewhere. Two of the references are nested bindings built from included views rather than raw
 * views. Every reference is final and set once, so one binding describes one inflated view tree.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.moneymanagement.cashflow.ui.R;
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view.MonthlySummaryBarChart;
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view.WrappedViewPager;
import com.fenletra.netbank.ui.legacywidgets.SlidingTabLayout;

/**
 * Implementing ViewBinding gives a common getRoot contract. The constructor is private, so
 * instances are only created at the end of bind, and every field was filled from a view that
 * passed bind's null check.
 */
public final class FragmentMonthlySummaryBinding
    implements ViewBinding
{
    /**
     * This holds a nested binding, not a View. bind wraps the view found under
     * R.id.allAccountsDisabledMessage with that binding's own bind, so callers reach the included
     * layout's children through this object.
     */
    public final ViewHolderMyspendAllAccountsDisabledBinding allAccountsDisabledMessage;
    public final MonthlySummaryBarChart barChart;
    /**
     * A ViewSwitcher displays one of its child views at a time, so code switches the visible child
     * through this reference.
     */
    public final ViewSwitcher barChartSwitcher;
    public final ImageView cashFlowImage;
    public final ConstraintLayout cashFlowTransactionTypeView;
    public final Divider cycleTimeFrameDivider;
    /**
     * A ConstraintLayout Group is a helper that draws nothing itself. Visibility set on it is
     * applied to every view it references in the layout, so those views can be shown or hidden
     * together.
     */
    public final Group cycleTimeFrameGroup;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout graphHolder;
    public final Text16SecondaryCenter incomeAmountTextView;
    public final ImageView incomeBar;
    public final ConstraintLayout incomeGroup;
    public final Text16SecondaryCenter investingAmountTextView;
    public final ImageView investingBar;
    public final ConstraintLayout investingGroup;
    /**
     * A ComposeView hosts Jetpack Compose content inside this view-based layout. It shows nothing
     * until content is set on it from code.
     */
    public final ComposeView predictedPayBannerContainer;
    /**
     * This is typed as a plain View, as is viewPagerDivider, so only base View methods are
     * available on it without a cast.
     */
    public final View slidingTabBottomDivider;
    public final SlidingTabLayout slidingTabLayout;
    public final Divider slidingTabTopDivider;
    /**
     * This is a second nested binding, built in bind the same way as allAccountsDisabledMessage,
     * from the view under R.id.somethingsGoneWrongErrorMessage.
     */
    public final ViewHolderMyspendErrorStateBinding somethingsGoneWrongErrorMessage;
    public final Text16SecondaryCenter spendAmountTextView;
    public final ImageView spendBar;
    public final ConstraintLayout spendGroup;
    public final Text16Left trackSavings;
    public final Divider trackSavingsDivider;
    public final ConstraintLayout trackSavingsProgressView;
    public final Text16Left tvCycleTimeFrame;
    public final WrappedViewPager viewPager;
    public final View viewPagerDivider;
    /**
     * This is private and exposed only through getRoot, with the ScrollView type that bind casts
     * the root to.
     */
    private final ScrollView rootView;

    /**
     * Only bind calls this, and it passes the views in the same order as the parameters. Adding a
     * view to the binding means adding a field, a parameter here and a lookup in bind, in matching
     * positions, or the arguments in bind will land in the wrong fields.
     */
    private FragmentMonthlySummaryBinding(
            ScrollView rootView,
            ViewHolderMyspendAllAccountsDisabledBinding allAccountsDisabledMessage,
            MonthlySummaryBarChart barChart,
            ViewSwitcher barChartSwitcher,
            ImageView cashFlowImage,
            ConstraintLayout cashFlowTransactionTypeView,
            Divider cycleTimeFrameDivider,
            Group cycleTimeFrameGroup,
            FrameLayout fragmentContainer,
            ConstraintLayout graphHolder,
            Text16SecondaryCenter incomeAmountTextView,
            ImageView incomeBar,
            ConstraintLayout incomeGroup,
            Text16SecondaryCenter investingAmountTextView,
            ImageView investingBar,
            ConstraintLayout investingGroup,
            ComposeView predictedPayBannerContainer,
            View slidingTabBottomDivider,
            SlidingTabLayout slidingTabLayout,
            Divider slidingTabTopDivider,
            ViewHolderMyspendErrorStateBinding somethingsGoneWrongErrorMessage,
            Text16SecondaryCenter spendAmountTextView,
            ImageView spendBar,
            ConstraintLayout spendGroup,
            Text16Left trackSavings,
            Divider trackSavingsDivider,
            ConstraintLayout trackSavingsProgressView,
            Text16Left tvCycleTimeFrame,
            WrappedViewPager viewPager,
            View viewPagerDivider
    ) {
        this.rootView = rootView;
        this.allAccountsDisabledMessage = allAccountsDisabledMessage;
        this.barChart = barChart;
        this.barChartSwitcher = barChartSwitcher;
        this.cashFlowImage = cashFlowImage;
        this.cashFlowTransactionTypeView = cashFlowTransactionTypeView;
        this.cycleTimeFrameDivider = cycleTimeFrameDivider;
        this.cycleTimeFrameGroup = cycleTimeFrameGroup;
        this.fragmentContainer = fragmentContainer;
        this.graphHolder = graphHolder;
        this.incomeAmountTextView = incomeAmountTextView;
        this.incomeBar = incomeBar;
        this.incomeGroup = incomeGroup;
        this.investingAmountTextView = investingAmountTextView;
        this.investingBar = investingBar;
        this.investingGroup = investingGroup;
        this.predictedPayBannerContainer = predictedPayBannerContainer;
        this.slidingTabBottomDivider = slidingTabBottomDivider;
        this.slidingTabLayout = slidingTabLayout;
        this.slidingTabTopDivider = slidingTabTopDivider;
        this.somethingsGoneWrongErrorMessage = somethingsGoneWrongErrorMessage;
        this.spendAmountTextView = spendAmountTextView;
        this.spendBar = spendBar;
        this.spendGroup = spendGroup;
        this.trackSavings = trackSavings;
        this.trackSavingsDivider = trackSavingsDivider;
        this.trackSavingsProgressView = trackSavingsProgressView;
        this.tvCycleTimeFrame = tvCycleTimeFrame;
        this.viewPager = viewPager;
        this.viewPagerDivider = viewPagerDivider;
    }

    /**
     * This is a covariant override of ViewBinding.getRoot, so callers get the ScrollView without a
     * cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * This inflates with no parent and without attaching. LayoutInflater therefore does not build
     * layout parameters for the root element, and they stay unset until the view is added to some
     * parent.
     */
    public static FragmentMonthlySummaryBinding inflate(
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it.
     * Passing a parent with false only lets LayoutInflater build matching layout parameters for
     * the root without attaching it.
     */
    public static FragmentMonthlySummaryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here and attaching is done separately. That way inflate
        // returns the inflated layout itself rather than the parent, which is the view bind needs
        // to search and cast.
        View root = inflater.inflate(R.layout.fragment_monthly_summary, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs. If bind then throws because a view is
            // missing, the inflated view stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's null check, and the binding is built only
     * when all 29 lookups succeed. The first lookup that returns null ends the chain early,
     * control falls through to the throw at the bottom, and no later id is tried.
     */
    public static FragmentMonthlySummaryBinding bind(
            View rootView
    ) {
        // id holds the last looked-up view id, so the error below names the missing one
        int id;
        {
            id = R.id.allAccountsDisabledMessage;
            // findChildViewById searches the children of rootView for the id and returns null when
            // none matches. That null is the signal this chain checks.
            View allAccountsDisabledMessage = ViewBindings.findChildViewById(rootView, id);
            if (allAccountsDisabledMessage != null) {
                // The included layout's own children are resolved by its binding's bind before the
                // outer chain goes on to barChart.
                ViewHolderMyspendAllAccountsDisabledBinding binding_allAccountsDisabledMessage = ViewHolderMyspendAllAccountsDisabledBinding.bind(allAccountsDisabledMessage);
                id = R.id.barChart;
                // The return type is inferred from the local variable. A view that has the right
                // id but a different class fails with ClassCastException at this assignment, not
                // with the missing-view error below.
                MonthlySummaryBarChart barChart = ViewBindings.findChildViewById(rootView, id);
                if (barChart != null) {
                    id = R.id.barChartSwitcher;
                    ViewSwitcher barChartSwitcher = ViewBindings.findChildViewById(rootView, id);
                    if (barChartSwitcher != null) {
                        id = R.id.cashFlowImage;
                        ImageView cashFlowImage = ViewBindings.findChildViewById(rootView, id);
                        if (cashFlowImage != null) {
                            id = R.id.cashFlowTransactionTypeView;
                            ConstraintLayout cashFlowTransactionTypeView = ViewBindings.findChildViewById(rootView, id);
                            if (cashFlowTransactionTypeView != null) {
                                id = R.id.cycleTimeFrameDivider;
                                Divider cycleTimeFrameDivider = ViewBindings.findChildViewById(rootView, id);
                                if (cycleTimeFrameDivider != null) {
                                    id = R.id.cycleTimeFrameGroup;
                                    Group cycleTimeFrameGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (cycleTimeFrameGroup != null) {
                                        id = R.id.fragmentContainer;
                                        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (fragmentContainer != null) {
                                            id = R.id.graphHolder;
                                            ConstraintLayout graphHolder = ViewBindings.findChildViewById(rootView, id);
                                            if (graphHolder != null) {
                                                id = R.id.incomeAmountTextView;
                                                Text16SecondaryCenter incomeAmountTextView = ViewBindings.findChildViewById(rootView, id);
                                                if (incomeAmountTextView != null) {
                                                    id = R.id.incomeBar;
                                                    ImageView incomeBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (incomeBar != null) {
                                                        id = R.id.incomeGroup;
                                                        ConstraintLayout incomeGroup = ViewBindings.findChildViewById(rootView, id);
                                                        if (incomeGroup != null) {
                                                            id = R.id.investingAmountTextView;
                                                            Text16SecondaryCenter investingAmountTextView = ViewBindings.findChildViewById(rootView, id);
                                                            if (investingAmountTextView != null) {
                                                                id = R.id.investingBar;
                                                                ImageView investingBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (investingBar != null) {
                                                                    id = R.id.investingGroup;
                                                                    ConstraintLayout investingGroup = ViewBindings.findChildViewById(rootView, id);
                                                                    if (investingGroup != null) {
                                                                        id = R.id.predictedPayBannerContainer;
                                                                        ComposeView predictedPayBannerContainer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (predictedPayBannerContainer != null) {
                                                                            id = R.id.slidingTabBottomDivider;
                                                                            View slidingTabBottomDivider = ViewBindings.findChildViewById(rootView, id);
                                                                            if (slidingTabBottomDivider != null) {
                                                                                id = R.id.slidingTabLayout;
                                                                                SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (slidingTabLayout != null) {
                                                                                    id = R.id.slidingTabTopDivider;
                                                                                    Divider slidingTabTopDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (slidingTabTopDivider != null) {
                                                                                        id = R.id.somethingsGoneWrongErrorMessage;
                                                                                        // Like allAccountsDisabledMessage, this is fetched
                                                                                        // as a plain View and then wrapped in its own
                                                                                        // binding, so its type is not checked against a
                                                                                        // widget class here.
                                                                                        View somethingsGoneWrongErrorMessage = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (somethingsGoneWrongErrorMessage != null) {
                                                                                            ViewHolderMyspendErrorStateBinding binding_somethingsGoneWrongErrorMessage = ViewHolderMyspendErrorStateBinding.bind(somethingsGoneWrongErrorMessage);
                                                                                            id = R.id.spendAmountTextView;
                                                                                            Text16SecondaryCenter spendAmountTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (spendAmountTextView != null) {
                                                                                                id = R.id.spendBar;
                                                                                                ImageView spendBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (spendBar != null) {
                                                                                                    id = R.id.spendGroup;
                                                                                                    ConstraintLayout spendGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (spendGroup != null) {
                                                                                                        id = R.id.trackSavings;
                                                                                                        Text16Left trackSavings = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (trackSavings != null) {
                                                                                                            id = R.id.trackSavingsDivider;
                                                                                                            Divider trackSavingsDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (trackSavingsDivider != null) {
                                                                                                                id = R.id.trackSavingsProgressView;
                                                                                                                ConstraintLayout trackSavingsProgressView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (trackSavingsProgressView != null) {
                                                                                                                    id = R.id.tvCycleTimeFrame;
                                                                                                                    Text16Left tvCycleTimeFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvCycleTimeFrame != null) {
                                                                                                                        id = R.id.viewPager;
                                                                                                                        WrappedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (viewPager != null) {
                                                                                                                            id = R.id.viewPagerDivider;
                                                                                                                            View viewPagerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (viewPagerDivider != null) {
                                                                                                                                // rootView is cast to ScrollView only here. A tree
                                                                                                                                // whose root is another type passes every child
                                                                                                                                // lookup and then fails with ClassCastException. The
                                                                                                                                // arguments follow the constructor's parameter
                                                                                                                                // order, and the two nested bindings take the place
                                                                                                                                // of their raw views.
                                                                                                                                return new FragmentMonthlySummaryBinding((ScrollView) rootView, binding_allAccountsDisabledMessage, barChart, barChartSwitcher, cashFlowImage, cashFlowTransactionTypeView, cycleTimeFrameDivider, cycleTimeFrameGroup, fragmentContainer, graphHolder, incomeAmountTextView, incomeBar, incomeGroup, investingAmountTextView, investingBar, investingGroup, predictedPayBannerContainer, slidingTabBottomDivider, slidingTabLayout, slidingTabTopDivider, binding_somethingsGoneWrongErrorMessage, spendAmountTextView, spendBar, spendGroup, trackSavings, trackSavingsDivider, trackSavingsProgressView, tvCycleTimeFrame, viewPager, viewPagerDivider);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null, and id still holds that lookup's
        // id. For example, if tvCycleTimeFrame is absent, id was never set to R.id.viewPager, so
        // the full resource name of R.id.tvCycleTimeFrame is fetched, in the
        // package:id/tvCycleTimeFrame form.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name makes the crash say which id the inflated
        // layout lacks, not just that something was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
