/*
 * Builds the dashboard injection component. A builder collects an optional DashboardModule and a
 * required AppComponent, and the resulting component fills the three fingerprint onboarding
 * scenes. Analytics is read from AppComponent on each inject. The presenter comes from a provider
 * that builds it through DashboardModule the first time it is asked for and then returns that same
 * instance for the component's lifetime. A nested switching provider selects what to build by an
 * integer id.
 */
package com.fenletra.netbank.feature.dashboard.inject;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.dashboard.contract.FingerprintOnboardingContract;
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingEnableLaterScene;
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingEnableLaterScene_MembersInjector;
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingEnableScene;
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingEnableScene_MembersInjector;
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingSuccessScene;
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingSuccessScene_MembersInjector;

public final class DaggerDashboardComponent {

    /**
     * Not instantiable; components are made only through builder().
     */
    private DaggerDashboardComponent() {

    }

    public static DaggerDashboardComponent.Builder builder() {
        return new DaggerDashboardComponent.Builder();
    }

    public static final class Builder {
        private DashboardModule dashboardModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerDashboardComponent.Builder dashboardModule(DashboardModule dashboardModule) {
            // Null is rejected here with an exception rather than later at build time.
            this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
            return this;
        }

        public DaggerDashboardComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A module left unset is replaced by a default DashboardModule, but a missing AppComponent
         * makes checkBuilderRequirement throw, so appComponent(...) must be called before build().
         */
        public DashboardComponent build() {
            if (dashboardModule == null) {
                this.dashboardModule = new DashboardModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DashboardComponentImpl(dashboardModule, appComponent);
        }
    }

    private static final class DashboardComponentImpl implements DashboardComponent {
        private final DashboardModule dashboardModule;

        private final AppComponent appComponent;

        /**
         * Self-reference handed to switching providers so they can read this component's module
         * and AppComponent.
         */
        private final DashboardComponentImpl dashboardComponentImpl = this;

        /**
         * Wrapped in DoubleCheck, so the first get creates the presenter and later calls, from any
         * scene injection, return that instance.
         */
        Provider<FingerprintOnboardingContract.Presenter> provideFingerprintOnboardingProvider;

        DashboardComponentImpl(DashboardModule dashboardModuleParam,
                               AppComponent appComponentParam) {
            this.dashboardModule = dashboardModuleParam;
            this.appComponent = appComponentParam;
            initialize(dashboardModuleParam, appComponentParam);
        }

        /**
         * These static accessors let the nested SwitchingProvider read the private fields of the
         * component it was given.
         */
        static AppComponent getAppComponent(DashboardComponentImpl instance) {
            return instance.appComponent;
        }

        static DashboardModule getDashboardModule(DashboardComponentImpl instance) {
            return instance.dashboardModule;
        }

        private void initialize(final DashboardModule dashboardModuleParam,
                                final AppComponent appComponentParam) {
            // Id 0 selects the presenter branch of SwitchingProvider.get.
            this.provideFingerprintOnboardingProvider = DoubleCheck.provider(new SwitchingProvider<FingerprintOnboardingContract.Presenter>(dashboardComponentImpl, 0));
        }

        @Override
        public void inject(FingerprintOnboardingEnableScene fingerprintOnboardingEnableScene) {
            injectFingerprintOnboardingEnableScene(fingerprintOnboardingEnableScene);
        }

        @Override
        public void inject(FingerprintOnboardingSuccessScene fingerprintOnboardingSuccessScene) {
            injectFingerprintOnboardingSuccessScene(fingerprintOnboardingSuccessScene);
        }

        @Override
        public void inject(FingerprintOnboardingEnableLaterScene fingerprintOnboardingEnableLaterScene) {
            injectFingerprintOnboardingEnableLaterScene(fingerprintOnboardingEnableLaterScene);
        }

        /**
         * Only the enable scene receives the presenter; injecting several scenes or the same one
         * again hands over the same presenter instance.
         */
        private FingerprintOnboardingEnableScene injectFingerprintOnboardingEnableScene(
                FingerprintOnboardingEnableScene instance) {
            FingerprintOnboardingEnableScene_MembersInjector.injectPresenter(instance, provideFingerprintOnboardingProvider.get());
            // Throws if AppComponent returns null for analytics, and by then the presenter has
            // already been set on the scene.
            FingerprintOnboardingEnableScene_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        /**
         * The activate-later and success scenes receive analytics only.
         */
        private FingerprintOnboardingEnableLaterScene injectFingerprintOnboardingEnableLaterScene(
                FingerprintOnboardingEnableLaterScene instance) {
            FingerprintOnboardingEnableLaterScene_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        private FingerprintOnboardingSuccessScene injectFingerprintOnboardingSuccessScene(
                FingerprintOnboardingSuccessScene instance) {
            FingerprintOnboardingSuccessScene_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        /**
         * The caching comes from the DoubleCheck wrapper placed around it, not from this class, so
         * each call to get here builds a new object.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final DashboardComponentImpl dashboardComponentImpl;

            private final int id;

            SwitchingProvider(DashboardComponentImpl dashboardComponentImpl, int id) {
                this.dashboardComponentImpl = dashboardComponentImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (id) {
                    case 0:
                        // Pulls five dependencies from AppComponent, each checked non-null, and
                        // passes them to the module through its factory's static method; the
                        // scheduler is not among them because the module supplies it.
                        return (T) DashboardModule_ProvideFingerprintOnboardingFactory.provideFingerprintOnboarding(getDashboardModule(dashboardComponentImpl), Preconditions.checkNotNullFromComponent(getAppComponent(dashboardComponentImpl).getBiometricAuthenticationModel()), Preconditions.checkNotNullFromComponent(getAppComponent(dashboardComponentImpl).getAppAuthTools()), Preconditions.checkNotNullFromComponent(getAppComponent(dashboardComponentImpl).getAppPreferences()), Preconditions.checkNotNullFromComponent(getAppComponent(dashboardComponentImpl).getHelixServiceExceptionHandler()), Preconditions.checkNotNullFromComponent(getAppComponent(dashboardComponentImpl).getOnboardingManager()));
                    default:
                        // An id without a branch is a wiring error and fails immediately.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
