/*
 * Supplies dashboard objects to the injection graph: the dashboard model, an app scanner and the
 * fingerprint onboarding presenter, each built from dependencies the graph passes in. All three
 * methods carry the DashboardComponent scope. The presenter method is the one
 * DaggerDashboardComponent calls, wrapping it so that a single presenter serves the whole
 * component.
 */
package com.fenletra.netbank.feature.dashboard.inject;

import android.app.Application;

import dagger.Module;
import dagger.Provides;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.devicehealth.AppsFinder;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.malware.MalwareService;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.dashboard.contract.FingerprintOnboardingContract;
import com.fenletra.netbank.feature.dashboard.contract.FingerprintOnboardingPresenter;
import com.fenletra.netbank.feature.dashboard.model.DashboardModel;
import com.fenletra.netbank.feature.login.view.AppScanner;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

@Module
public class DashboardModule {


    /**
     * Creates the model from the content and malware services it receives.
     */
    @Provides
    @SingleInstanceIn(DashboardComponent.class)
    public DashboardModel provideDashboardModel(ContentService contentService, MalwareService malwareService) {
        return new DashboardModel(contentService, malwareService);
    }


    /**
     * The scanner gets the Application itself alongside the content service and apps finder.
     */
    @Provides
    @SingleInstanceIn(DashboardComponent.class)
    public AppScanner provideAppScanner(Application application,
                                        ContentService contentService,
                                        AppsFinder appsFinder) {
        return new AppScanner(application, contentService, appsFinder);
    }

    /**
     * Storage is the instance qualified by AppPreferencesStorage, the same one the presenter
     * writes the biometric login switch to; the scheduler is fixed to the Android main thread
     * here, so it cannot be swapped through injection.
     */
    @Provides
    @SingleInstanceIn(DashboardComponent.class)
    public FingerprintOnboardingContract.Presenter provideFingerprintOnboarding(BiometricAuthenticationModel model, AuthTools authTools,
                                                                                @AppPreferencesStorage DataStorage storage,
                                                                                HelixServiceExceptionHandler helixExceptionHandler,
                                                                                OnboardingManager onboardingManager) {
        return new FingerprintOnboardingPresenter(model, authTools, storage, AndroidSchedulers.mainThread(),
                helixExceptionHandler, onboardingManager);
    }

}
