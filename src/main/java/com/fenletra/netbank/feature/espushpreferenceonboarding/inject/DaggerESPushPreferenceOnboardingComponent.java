/*
 * Assembles the push-preference onboarding feature from an AppComponent, which must be supplied,
 * and the feature module, which is created if absent. The resulting component returns the
 * onboarding presenter and fills the settings scene's fields. Each of its three bindings is a
 * DoubleCheck around a SwitchingProvider, so nothing is built until it is first asked for, and
 * after that the component returns the same instance. The SwitchingProvider picks the module
 * method by integer id and fetches shared services from the AppComponent at that moment. It throws
 * NullPointerException if any getter or module method yields null.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceOnboardingPresenter;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceSettingsPresenter;
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceOnboardingActivity;
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceSettingsScene;
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceSettingsScene_MembersInjector;
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;

public final class DaggerESPushPreferenceOnboardingComponent {
    private DaggerESPushPreferenceOnboardingComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters throw NullPointerException on null and return this for chaining, so a field is null
     * here only if its setter was never called.
     */
    public static final class Builder {
        private ESPushPreferenceOnboardingModule eSPushPreferenceOnboardingModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder eSPushPreferenceOnboardingModule(ESPushPreferenceOnboardingModule esPushPreferenceOnboardingModule) {
            this.eSPushPreferenceOnboardingModule = Preconditions.checkNotNull(esPushPreferenceOnboardingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * For example, builder().build() with nothing set creates a default module and then throws
         * IllegalStateException because the AppComponent is missing.
         */
        public ESPushPreferenceOnboardingComponent build() {
            if (eSPushPreferenceOnboardingModule == null) {
                this.eSPushPreferenceOnboardingModule = new ESPushPreferenceOnboardingModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ESPushPreferenceOnboardingComponentImpl(eSPushPreferenceOnboardingModule, appComponent);
        }
    }

    private static final class ESPushPreferenceOnboardingComponentImpl implements ESPushPreferenceOnboardingComponent {
        private final ESPushPreferenceOnboardingModule eSPushPreferenceOnboardingModule;

        private final AppComponent appComponent;

        /**
         * Self-reference handed to each SwitchingProvider; field initializers run before the
         * constructor body, so it is already set when initialize() reads it.
         */
        private final ESPushPreferenceOnboardingComponentImpl eSPushPreferenceOnboardingComponentImpl = this;

        /**
         * Each provider caches its first result, so one component instance yields one presenter of
         * each kind and one mapper.
         */
        Provider<ESPushPreferenceOnboardingPresenter> provideEsPushPreferenceOnboardingPresenterProvider;

        Provider<ESPushPreferenceSettingsPresenter> provideESPushPreferenceSettingsPresenterProvider;

        Provider<NotificationSettingStringMapper> provideNotificationSettingStringMapperProvider;

        ESPushPreferenceOnboardingComponentImpl(ESPushPreferenceOnboardingModule eSPushPreferenceOnboardingModuleParam,
                AppComponent appComponentParam) {
            // SwitchingProvider reads both fields inside get(), not when it is created, so they
            // must be assigned before any provider is asked.
            this.eSPushPreferenceOnboardingModule = eSPushPreferenceOnboardingModuleParam;
            this.appComponent = appComponentParam;
            initialize(eSPushPreferenceOnboardingModuleParam, appComponentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ESPushPreferenceOnboardingModule eSPushPreferenceOnboardingModuleParam,
                final AppComponent appComponentParam) {
            // Ids 0, 1 and 2 must match the cases in SwitchingProvider.get(); a wrong id returns
            // an object of another type, and an id with no case throws AssertionError.
            this.provideEsPushPreferenceOnboardingPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ESPushPreferenceOnboardingPresenter>(eSPushPreferenceOnboardingComponentImpl, 0));
            this.provideESPushPreferenceSettingsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ESPushPreferenceSettingsPresenter>(eSPushPreferenceOnboardingComponentImpl, 1));
            this.provideNotificationSettingStringMapperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSettingStringMapper>(eSPushPreferenceOnboardingComponentImpl, 2));
        }

        @Override
        public ESPushPreferenceOnboardingPresenter getESPushPreferenceOnboardingPresenter(
                ) {
            // The first call builds the presenter from five AppComponent services; later calls
            // return that same object.
            return provideEsPushPreferenceOnboardingPresenterProvider.get();
        }

        /**
         * Empty body, so this call sets nothing on the activity.
         */
        @Override
        public void inject(ESPushPreferenceOnboardingActivity activity) {
        }

        @Override
        public void inject(ESPushPreferenceSettingsScene scene) {
            injectESPushPreferenceSettingsScene(scene);
        }

        /**
         * The notification manager helper is fetched from the AppComponent on every call, while
         * the presenter and mapper come from the caching providers, so two scenes injected by one
         * component share a presenter and a mapper. A null helper throws NullPointerException
         * before any field is set.
         */
        private ESPushPreferenceSettingsScene injectESPushPreferenceSettingsScene(
                ESPushPreferenceSettingsScene instance) {
            ESPushPreferenceSettingsScene_MembersInjector.injectNotificationManagerHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getNotificationManagerHelper()));
            ESPushPreferenceSettingsScene_MembersInjector.injectPresenter(instance, provideESPushPreferenceSettingsPresenterProvider.get());
            ESPushPreferenceSettingsScene_MembersInjector.injectNotificationSettingStringMapper(instance, provideNotificationSettingStringMapperProvider.get());
            return instance;
        }

        /**
         * Holds only the component and an id, so every dependency lookup waits until get().
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ESPushPreferenceOnboardingComponentImpl eSPushPreferenceOnboardingComponentImpl;

            private final int id;

            SwitchingProvider(ESPushPreferenceOnboardingComponentImpl eSPushPreferenceOnboardingComponentImpl,
                    int id) {
                this.eSPushPreferenceOnboardingComponentImpl = eSPushPreferenceOnboardingComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The cast to T is unchecked and is correct only because each id was paired with
                // its type in initialize().
                switch (id) {
                case 0: // com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceOnboardingPresenter
                 return (T) ESPushPreferenceOnboardingModule_ProvideEsPushPreferenceOnboardingPresenterFactory.provideEsPushPreferenceOnboardingPresenter(eSPushPreferenceOnboardingComponentImpl.eSPushPreferenceOnboardingModule, Preconditions.checkNotNullFromComponent(eSPushPreferenceOnboardingComponentImpl.appComponent.getNotificationSettingsModel()), Preconditions.checkNotNullFromComponent(eSPushPreferenceOnboardingComponentImpl.appComponent.getNotificationManagerHelper()), Preconditions.checkNotNullFromComponent(eSPushPreferenceOnboardingComponentImpl.appComponent.getAccountsModel()), Preconditions.checkNotNullFromComponent(eSPushPreferenceOnboardingComponentImpl.appComponent.getOnboardingManager()), Preconditions.checkNotNullFromComponent(eSPushPreferenceOnboardingComponentImpl.appComponent.getAnalytics()));

                case 1: // com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceSettingsPresenter
                 return (T) ESPushPreferenceOnboardingModule_ProvideESPushPreferenceSettingsPresenterFactory.provideESPushPreferenceSettingsPresenter(eSPushPreferenceOnboardingComponentImpl.eSPushPreferenceOnboardingModule, Preconditions.checkNotNullFromComponent(eSPushPreferenceOnboardingComponentImpl.appComponent.getNotificationSettingsModel()), Preconditions.checkNotNullFromComponent(eSPushPreferenceOnboardingComponentImpl.appComponent.getAccountsModel()), Preconditions.checkNotNullFromComponent(eSPushPreferenceOnboardingComponentImpl.appComponent.getAnalytics()));

                case 2: // com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper
                 return (T) ESPushPreferenceOnboardingModule_ProvideNotificationSettingStringMapperFactory.provideNotificationSettingStringMapper(eSPushPreferenceOnboardingComponentImpl.eSPushPreferenceOnboardingModule);

                // Reached only by an id outside 0 to 2.
                default: throw new AssertionError(id);
                }
            }
        }
    }
}
