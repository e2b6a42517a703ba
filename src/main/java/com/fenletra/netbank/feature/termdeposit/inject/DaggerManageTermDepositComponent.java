/*
 * Builds the component that manages term deposits from a required app component and an optional
 * module, and serves one presenter per component instance. The builder supplies a default module
 * when none is given. Inside the component, a DoubleCheck wrapper around a switching provider
 * creates the presenter lazily on the first getPresenter call. It takes the term deposit detail
 * service and analytics from the app component and returns the same presenter on every later call.
 */
package com.fenletra.netbank.feature.termdeposit.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.termdeposit.presenter.ManageTermDepositPresenter;
import com.fenletra.netbank.feature.termdeposit.view.ManageTermDepositActivity;

public final class DaggerManageTermDepositComponent {
    private DaggerManageTermDepositComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ManageTermDepositModule manageTermDepositModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder manageTermDepositModule(ManageTermDepositModule manageTermDepositModule) {
            this.manageTermDepositModule = Preconditions.checkNotNull(manageTermDepositModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ManageTermDepositComponent build() {
            // A default-constructed module is used when the caller never set one, so appComponent
            // is the only value that must be supplied.
            if (manageTermDepositModule == null) {
                this.manageTermDepositModule = new ManageTermDepositModule();
            }
            // Throws IllegalStateException when appComponent was never set on the builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ManageTermDepositComponentImpl(manageTermDepositModule, appComponent);
        }
    }

    private static final class ManageTermDepositComponentImpl implements ManageTermDepositComponent {
        private final ManageTermDepositModule manageTermDepositModule;

        private final AppComponent appComponent;

        /**
         * This reference to the component itself is handed to the switching provider, which reads
         * the module and the app component back through the static accessors at the end of the
         * class.
         */
        private final ManageTermDepositComponentImpl manageTermDepositComponentImpl = this;

        Provider<ManageTermDepositPresenter> provideManageTermDepositPresenterProvider;

        ManageTermDepositComponentImpl(ManageTermDepositModule manageTermDepositModuleParam,
                                       AppComponent appComponentParam) {
            this.manageTermDepositModule = manageTermDepositModuleParam;
            this.appComponent = appComponentParam;
            initialize(manageTermDepositModuleParam, appComponentParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ManageTermDepositModule manageTermDepositModuleParam,
                                final AppComponent appComponentParam) {
            // DoubleCheck keeps the first result, so every getPresenter call on this component
            // returns the same presenter.
            this.provideManageTermDepositPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ManageTermDepositPresenter>(manageTermDepositComponentImpl, 0));

        }

        /**
         * Injection into the activity sets no members, so the activity has to obtain its presenter
         * through getPresenter.
         */
        @Override
        public void inject(ManageTermDepositActivity activity) {
        }

        @Override
        public ManageTermDepositPresenter getPresenter() {
            return provideManageTermDepositPresenterProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ManageTermDepositComponentImpl manageTermDepositComponentImpl;

            private final int id;

            SwitchingProvider(ManageTermDepositComponentImpl manageTermDepositComponentImpl,
                              int id) {
                this.manageTermDepositComponentImpl = manageTermDepositComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each id selects one binding. Id 0 is the only one defined here; any other id
                // throws AssertionError.
                switch (id) {
                    case 0:
                        // The service and analytics are fetched from the app component only when
                        // the presenter is first created. checkNotNullFromComponent throws if the
                        // app component returns null for either one.
                        return (T) ManageTermDepositModule_ProvideManageTermDepositPresenterFactory.provideManageTermDepositPresenter(getManageTermDepositModule(manageTermDepositComponentImpl), Preconditions.checkNotNullFromComponent(getAppComponent(manageTermDepositComponentImpl).getTermDepositDetailService()), Preconditions.checkNotNullFromComponent(getAppComponent(manageTermDepositComponentImpl).getAnalytics()));

                    default:
                        throw new AssertionError(id);
                }
            }
        }

        static AppComponent getAppComponent(
                ManageTermDepositComponentImpl manageTermDepositComponentImpl) {
            return manageTermDepositComponentImpl.appComponent;
        }

        static ManageTermDepositModule getManageTermDepositModule(
                ManageTermDepositComponentImpl manageTermDepositComponentImpl) {
            return manageTermDepositComponentImpl.manageTermDepositModule;
        }
    }
}
