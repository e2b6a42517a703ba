/*
 * Runs the wealth landing screen. It builds its component before super.onCreate so that the
 * presenter and the component are ready when fragments ask for them through
 * WealthLandingComponentProvider. The presenter decides what to show and calls startOnBoarding or
 * startWealthView, which swap a cached fragment into one placeholder under a fixed tag;
 * restoreFragments finds those fragments again after the activity is recreated. Resume, back,
 * destroy, disclaimer, onboarding-done and refresh events are passed on to the presenter, and
 * presenter updates reach the wealth fragment only when it exists.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.fragments.OnboardingListener;
import com.fenletra.netbank.feature.mywealth.fragments.WealthFragment;
import com.fenletra.netbank.feature.mywealth.fragments.WealthListener;
import com.fenletra.netbank.feature.mywealth.fragments.WealthOnboardingFragment;
import com.fenletra.netbank.feature.mywealth.inject.landing.DaggerWealthLandingComponent;
import com.fenletra.netbank.feature.mywealth.inject.landing.WealthLandingComponent;
import com.fenletra.netbank.feature.mywealth.inject.landing.WealthLandingComponentProvider;
import com.fenletra.netbank.feature.mywealth.inject.landing.WealthLandingModule;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.mvp.WealthPresenter;
import com.fenletra.netbank.feature.mywealth.mvp.WealthView;
import com.fenletra.netbank.feature.mywealth.utils.DisclaimerUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Wealth landing page activity, showing either the onboarding view or the wealth view.
 */

public class WealthActivity extends BaseActivity implements WealthLandingComponentProvider,
        WealthListener, OnboardingListener, WealthView {

    /**
     * Wealth fragment tag.
     */
    private static final String FRAGMENT_TAG_WEALTH = "WealthFragment";
    /**
     * Wealth onboarding fragment tag.
     */
    private static final String FRAGMENT_TAG_WEALTH_ONBOARDING = "WealthFragmentOnboarding";

    /**
     * Set by mWealthComponent.inject(this) in onCreate before the base onCreate runs.
     */
    @Inject
    protected WealthPresenter mPresenter;

    /**
     * Built in onCreate and handed to fragments through getWealthComponent; it is null before
     * onCreate.
     */
    private WealthLandingComponent mWealthComponent;
    /**
     * Cached fragments stay null until they are created by startWealthView or startOnBoarding, or
     * restored by tag, so the forwarding methods check them for null first.
     */
    private WealthFragment wealthFragment;
    private WealthOnboardingFragment wealthOnboardingFragment;

    /**
     * Finds and assigns the fragments restored from the saved state.
     */
    private void restoreFragments() {
        // Uses the same tags as the replace calls; findFragmentByTag returns null for a fragment
        // that was never added, so the start methods create it later.
        wealthFragment =
                (WealthFragment) getSupportFragmentManager()
                        .findFragmentByTag(FRAGMENT_TAG_WEALTH);
        wealthOnboardingFragment =
                (WealthOnboardingFragment) getSupportFragmentManager()
                        .findFragmentByTag(FRAGMENT_TAG_WEALTH_ONBOARDING);
    }

    /**
     * Sets the current action bar title.
     *
     * @param titleId The resource ID of the title.
     */
    private void setActionBarTitle(int titleId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title lives in the custom action bar view set up in onCreate, because the
            // standard title is turned off there.
            TextView actionBarTitle = actionBar.getCustomView().findViewById(R.id.action_bar_title);
            actionBarTitle.setText(titleId);
        }
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public PortfolioHolder getPortfolio() {
        return mPresenter.getPortfolioHolder();
    }

    @Override
    public WealthLandingComponent getWealthComponent() {
        return mWealthComponent;
    }

    @Override
    public void handleEvent(ErrorEvent event) {
        handleErrorEvent(event);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The base activity handles the back press first, and then the presenter is told about it.
        mPresenter.onBackPressed();
    }

    /**
     * Notifies the onboarding view that the onboarding animation has ended.
     */
    @Override
    public void onBoardingAnimationEnd() {
        // The callback is dropped when the onboarding fragment has not been created or restored.
        if (wealthOnboardingFragment != null) {
            wealthOnboardingFragment.onBoardingAnimationEnd();
        }
    }

    /**
     * Notifies the onboarding view that the onboarding animation has started.
     */
    @Override
    public void onBoardingAnimationStarted() {
        if (wealthOnboardingFragment != null) {
            wealthOnboardingFragment.onBoardingAnimationStarted();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inject components
        mWealthComponent = DaggerWealthLandingComponent
                .builder()
                .appComponent(getAppComponent())
                .wealthLandingModule(new WealthLandingModule(this))
                .build();

        // Injection and the component come before super.onCreate, so fragments restored during the
        // base onCreate can already get the component and the presenter.
        mWealthComponent.inject(this);

        // Enable edge to edge view
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(),
                (v, insets) -> {
                    // Combines the system bar and display cutout insets and pads the root view by
                    // them. For example, a top inset of 24 becomes a top padding of 24. Returning
                    // CONSUMED stops the insets from reaching child views.
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right,
                            systemBars.bottom);
                    return WindowInsetsCompat.CONSUMED;
                });

        setContentViewWithToolbar();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The mask limits the change to the custom-view flag and leaves the other display
            // options as they are.
            actionBar.setDisplayOptions(
                    ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.view_action_bar);
            actionBar.setDisplayShowTitleEnabled(false);
            TextView actionBarTitle = actionBar.getCustomView().findViewById(R.id.action_bar_title);
            actionBarTitle.setText(R.string.action_bar_title_portfolio);
        }

        // Add navigate up button content description.
        AccessibilityUtils.setNavigateUpContentDescription(this, R.string.back_button_label);

        // Fragments from an earlier instance exist only when the activity is recreated; on a fresh
        // start both fields stay null.
        if (savedInstanceState != null) {
            restoreFragments();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is told about destruction after the base activity's own cleanup.
        mPresenter.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDisclaimerClicked() {
        mPresenter.onDisclaimerClicked();
    }

    @Override
    public void onOnBoardingDoneClicked() {
        mPresenter.onBoardingDone();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and the method reports every item as handled, whatever its
        // id.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.onResume();
    }

    @Override
    public void startDisclaimerView(List<String> urlStringList) {
        startActivity(DisclaimerUtil.prepareIntentToHtmlPage(this, urlStringList));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startOnBoarding() {
        // Skips the transaction once the activity is finishing or destroyed;
        // commitAllowingStateLoss still lets it run after the state has been saved.
        if (!isFinishing() && (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)) {

            // The cached or restored instance is reused, so calling this again does not create a
            // second onboarding fragment.
            if (wealthOnboardingFragment == null) {
                wealthOnboardingFragment = WealthOnboardingFragment.newInstance();
            }

            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .replace(R.id.master_fragment_placeholder, wealthOnboardingFragment,
                            FRAGMENT_TAG_WEALTH_ONBOARDING)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commitAllowingStateLoss();

            setActionBarTitle(R.string.action_bar_title_portfolio);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startWealthView() {
        if (!isFinishing() && (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)) {
            // Reuses the cached or restored wealth fragment; a new one is created only when none
            // exists.
            if (wealthFragment == null) {
                wealthFragment = WealthFragment.newInstance();
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.master_fragment_placeholder, wealthFragment, FRAGMENT_TAG_WEALTH)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commitAllowingStateLoss();

            setActionBarTitle(R.string.action_bar_title_portfolio);
        }
    }

    @Override
    public void updateAssetListView(PortfolioHolder portfolioHolder) {
        // Updates are dropped until the wealth view has been shown or restored.
        if (wealthFragment != null) {
            wealthFragment.updateAssetListView(portfolioHolder);
        }
    }

    @Override
    public void updateWealthData() {
        // The fragment's refresh request goes to the presenter, which loads the data and calls
        // back through updateAssetListView.
        mPresenter.updateWealthData();
    }
}
