package com.fenletra.netbank.feature.mywealth.inject.landing;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.mywealth.activities.WealthActivity;
import com.fenletra.netbank.feature.mywealth.interactors.WealthInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.WealthSettingsInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.mvp.WealthPresenter;
import com.fenletra.netbank.feature.mywealth.mvp.WealthPresenterImpl;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;

/**
 * Supplies the landing page's presenter, bound to the activity that is its view; the rest of its
 * dependencies come from the app component (the bus is the process-wide default one, as the app
 * module gives it).
 */
@Module
public class WealthLandingModule {

    private final WealthActivity mActivity;

    public WealthLandingModule(WealthActivity activity) {
        mActivity = activity;
    }

    @Provides
    @SingleInstanceIn(WealthLandingComponent.class)
    WealthPresenter providesWealthPresenter(final WealthSettingsInteractor wealthSettingsInteractor,
                                            final WealthInteractor wealthInteractor,
                                            final PortfolioHolder portfolioHolder,
                                            final Analytics analytics) {
        return new WealthPresenterImpl(mActivity, wealthSettingsInteractor, wealthInteractor,
                EventBus.getDefault(), portfolioHolder, analytics, mActivity.getApplication());
    }
}
