/*
 * Declares the dashboard component's injection points, one overload per fingerprint onboarding
 * scene; DaggerDashboardComponent implements it and fills each scene's fields when inject is
 * called.
 */
package com.fenletra.netbank.feature.dashboard.inject;

import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingEnableLaterScene;
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingEnableScene;
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingSuccessScene;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

/**
 * Shares its scope annotation with DashboardModule's provider methods.
 */
@SingleInstanceIn(DashboardComponent.class)
public interface DashboardComponent {
    void inject(FingerprintOnboardingEnableScene fingerprintOnboardingEnableScene);

    void inject(FingerprintOnboardingSuccessScene fingerprintOnboardingSuccessScene);

    void inject(FingerprintOnboardingEnableLaterScene fingerprintOnboardingEnableLaterScene);
}
