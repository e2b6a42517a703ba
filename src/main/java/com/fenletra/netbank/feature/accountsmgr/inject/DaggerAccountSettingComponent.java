/*
 * Generated implementation of AccountSettingComponent. The Builder needs an AppComponent and
 * optionally an AccountSettingModule, which defaults to a new instance; build() then returns an
 * AccountSettingComponentImpl. Injecting a fragment sets its statement summary utils and app
 * preferences straight from the AppComponent, and sets its presenter through a DoubleCheck-wrapped
 * SwitchingProvider. The presenter is built lazily on the first injection, from the module plus
 * AppComponent dependencies that are each null-checked, and every later injection through the same
 * component reuses it.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.accountsmgr.presenter.AccountSettingPresenter;
import com.fenletra.netbank.feature.accountsmgr.view.AccountSettingFragment;
import com.fenletra.netbank.feature.accountsmgr.view.AccountSettingFragment_MembersInjector;

public final class DaggerAccountSettingComponent {
    private DaggerAccountSettingComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AccountSettingModule accountSettingModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately, so an explicit null cannot be silently replaced by the default
         * module in build().
         */
        public Builder accountSettingModule(AccountSettingModule accountSettingModule) {
            this.accountSettingModule = Preconditions.checkNotNull(accountSettingModule);
            return this;
        }

        /**
         * Rejects null here. Leaving the AppComponent unset is caught separately in build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module has no constructor arguments, so an unset module becomes a new default. A
         * missing AppComponent makes checkBuilderRequirement throw an IllegalStateException naming
         * AppComponent before any component is created.
         */
        public AccountSettingComponent build() {
            if (accountSettingModule == null) {
                this.accountSettingModule = new AccountSettingModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AccountSettingComponentImpl(accountSettingModule, appComponent);
        }
    }

    private static final class AccountSettingComponentImpl implements AccountSettingComponent {
        private final AccountSettingModule accountSettingModule;

        private final AppComponent appComponent;

        /**
         * Self-reference passed to SwitchingProvider so it can reach this instance's module and
         * AppComponent through the static accessors below.
         */
        private final AccountSettingComponentImpl accountSettingComponentImpl = this;

        /**
         * Assigned once in initialize(). The DoubleCheck wrapper builds the presenter at most once
         * per component and returns that same object on every later get().
         */
        Provider<AccountSettingPresenter> providesAccountSettingPresenterProvider;

        AccountSettingComponentImpl(AccountSettingModule accountSettingModuleParam,
                                    AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            this.accountSettingModule = accountSettingModuleParam;
            initialize(accountSettingModuleParam, appComponentParam);
        }

        /**
         * Static accessors let the nested SwitchingProvider read the private final fields of the
         * instance it was given.
         */
        static AccountSettingModule getAccountSettingModule(AccountSettingComponentImpl instance) {
            return instance.accountSettingModule;
        }

        static AppComponent getAppComponent(AccountSettingComponentImpl instance) {
            return instance.appComponent;
        }

        private void initialize(final AccountSettingModule accountSettingModuleParam,
                                final AppComponent appComponentParam) {
            // Id 0 selects the presenter branch in SwitchingProvider.get(). Nothing is constructed
            // until the first get() on this provider.
            this.providesAccountSettingPresenterProvider = DoubleCheck.provider(new SwitchingProvider<AccountSettingPresenter>(accountSettingComponentImpl
                    , 0));
        }

        /**
         * Fills the fields in a fixed order: statement summary utils, then presenter, then app
         * preferences. The first presenter get() is what actually builds the presenter, so an
         * exception there leaves the fragment only partly injected. Each AppComponent getter
         * result is null-checked, so a null binding throws during injection.
         */
        private AccountSettingFragment injectAccountSettingFragment(AccountSettingFragment instance) {
            AccountSettingFragment_MembersInjector.injectMStatementSummaryUtils(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getStatementSummaryUtils()));
            AccountSettingFragment_MembersInjector.injectMPresenter(instance, providesAccountSettingPresenterProvider.get());
            AccountSettingFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppPreferences()));
            return instance;
        }

        @Override
        public void inject(AccountSettingFragment accountSettingFragment) {
            injectAccountSettingFragment(accountSettingFragment);
        }

        /**
         * Maps an integer id to a binding so one class can back every provider in this component.
         * Only id 0, the account settings presenter, is defined here.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AccountSettingComponentImpl accountSettingComponentImpl;

            private final int id;

            SwitchingProvider(AccountSettingComponentImpl accountSettingComponentImplParam, int id) {
                this.accountSettingComponentImpl = accountSettingComponentImplParam;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Calls the factory's static helper with the component's module. The
                        // session cache comes from the module's providesSessionCache; every other
                        // argument comes from an AppComponent getter, checked for null before it
                        // is passed. The accounts service argument is taken from
                        // getLegacyAccountsService and the insurance content model from
                        // insuranceContentModel().
                        return (T) AccountSettingModule_ProvidesAccountSettingPresenterFactory.providesAccountSettingPresenter(AccountSettingComponentImpl.getAccountSettingModule(accountSettingComponentImpl), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getApplication()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getCustomerInfo()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getLegacyAccountsService()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getCardsService()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getGetClientTaxProfileService()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getStatementSummaryUtils()), AccountSettingModule_ProvidesSessionCacheFactory.providesSessionCache(AccountSettingComponentImpl.getAccountSettingModule(accountSettingComponentImpl)), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getAnalytics()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getCustomerDocumentsService()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getSwitchbladeManager()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getOnboardingManager()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getNotificationSettingsModel()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getAccountsModel()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).insuranceContentModel()), Preconditions.checkNotNullFromComponent(AccountSettingComponentImpl.getAppComponent(accountSettingComponentImpl).getAiaInsuranceSwitch()));

                    default:
                        // Reached only with an id that no case handles. initialize() creates only
                        // id 0, so this signals a mismatch between the ids created and the cases
                        // handled.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
