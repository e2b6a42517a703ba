/*
 * Supplies the support hub's dependencies, all built around the single SupportHubActivity passed
 * to the constructor. Only the presenter is marked SingleInstanceIn the component, which matches
 * the DoubleCheck caching in DaggerSupportHubComponent. The deep-link helper, onboarding settings
 * and service facade come out as new objects on each call and are passed into the presenter.
 */
package com.fenletra.netbank.feature.supporthub.inject;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.supporthub.SupportHubPresenter;
import com.fenletra.netbank.feature.supporthub.activity.SupportHubActivity;
import com.fenletra.netbank.feature.supporthub.services.SupportHubServiceFacade;
import com.fenletra.netbank.feature.supporthub.services.SupportHubServiceFacadeImpl;
import com.fenletra.netbank.feature.supporthub.utils.OnBoardingSettings;
import com.fenletra.netbank.feature.supporthub.utils.OnBoardingSettingsImpl;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.fenletra.storage.DataStorage;

public class SupportHubModule {

    /**
     * The one activity that every object built by this module is bound to; it is never replaced
     * after construction.
     */
    private SupportHubActivity mSupportHubActivity;

    public SupportHubModule(SupportHubActivity supportHubActivity) {
        mSupportHubActivity = supportHubActivity;
    }

    DeepLinkHelper providesDeeplinkHelper() {
        return DeepLinkHelper.Companion.build(mSupportHubActivity);
    }

    /**
     * Settings are backed by the storage marked with AppPreferencesStorage, which the component
     * takes from its AppComponent.
     */
    OnBoardingSettings providesOnBoardingSettings(@AppPreferencesStorage DataStorage appPreferences) {
        return new OnBoardingSettingsImpl(mSupportHubActivity, appPreferences);
    }

    /**
     * The presenter receives the activity together with the three other objects this module
     * builds.
     */
    @SingleInstanceIn(SupportHubComponent.class)
    SupportHubPresenter providesSupportHubPresenter(DeepLinkHelper deepLinkHelper,
            OnBoardingSettings onboardingSettings, SupportHubServiceFacade serviceFacade) {
        return new SupportHubPresenter(mSupportHubActivity, deepLinkHelper, onboardingSettings, serviceFacade);
    }

    SupportHubServiceFacade providesSupportHubServiceFacade(DeviceUtils deviceUtils) {
        return new SupportHubServiceFacadeImpl(mSupportHubActivity, deviceUtils);
    }

}
