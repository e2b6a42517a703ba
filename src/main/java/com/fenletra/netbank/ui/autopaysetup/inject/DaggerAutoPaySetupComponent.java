/*
 * Builds the AutoPaySetupComponent, which injects AutoPaySetupActivity and hands out its
 * AutoPayViewModel. A Builder collects a required UiAppComponent and an optional
 * AutoPaySetupModule, then build creates AutoPaySetupComponentImpl. The view model comes from a
 * SwitchingProvider wrapped in DoubleCheck. The first getAutoPayViewModel call creates it from the
 * module and from the repository that UiAppComponent exposes, and later calls on the same
 * component return that same instance. Analytics, by contrast, is read from UiAppComponent on
 * every inject call.
 */
package com.fenletra.netbank.ui.autopaysetup.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.ui.autopaysetup.activity.AutoPaySetupActivity;
import com.fenletra.netbank.ui.autopaysetup.activity.AutoPaySetupActivity_MembersInjector;
import com.fenletra.netbank.ui.autopaysetup.view.AutoPayViewModel;

public final class DaggerAutoPaySetupComponent {

    private DaggerAutoPaySetupComponent() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AutoPaySetupModule autoPaySetupModule;

        private UiAppComponent uiAppComponent;

        private Builder() {}

        public Builder autoPaySetupModule(AutoPaySetupModule autoPaySetupModule) {
            // Null is rejected immediately, so the default-module fallback in build applies only
            // when this setter is never called.
            this.autoPaySetupModule = Preconditions.checkNotNull(autoPaySetupModule);
            return this;
        }

        public Builder uiAppComponent(UiAppComponent uiAppComponent) {
            this.uiAppComponent = Preconditions.checkNotNull(uiAppComponent);
            return this;
        }

        public AutoPaySetupComponent build() {
            // Without an explicit module, a new AutoPaySetupModule is created with its no-argument
            // constructor.
            if (autoPaySetupModule == null) {
                this.autoPaySetupModule = new AutoPaySetupModule();
            }
            // Throws IllegalStateException if uiAppComponent was never set, since both analytics
            // and the repository come from it.
            Preconditions.checkBuilderRequirement(uiAppComponent, UiAppComponent.class);
            return new AutoPaySetupComponentImpl(autoPaySetupModule, uiAppComponent);
        }
    }

    private static final class AutoPaySetupComponentImpl implements AutoPaySetupComponent {

        /**
         * Self-reference passed to SwitchingProvider so that it can reach the module and the
         * UiAppComponent held by this instance.
         */
        private final AutoPaySetupComponentImpl autoPaySetupComponentImpl = this;

        Provider<AutoPayViewModel> provideAutoPaySetupViewModelProvider;

        private final AutoPaySetupModule autoPaySetupModule;

        private final UiAppComponent uiAppComponent;

        AutoPaySetupComponentImpl(AutoPaySetupModule autoPaySetupModuleParam,
            UiAppComponent uiAppComponentParam) {
            this.autoPaySetupModule = autoPaySetupModuleParam;
            this.uiAppComponent = uiAppComponentParam;
            initialize(autoPaySetupModuleParam, uiAppComponentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AutoPaySetupModule autoPaySetupModuleParam,
            final UiAppComponent uiAppComponentParam) {
            // ID 0 must match the case in SwitchingProvider.get; any other ID ends in an
            // AssertionError when the provider is first used.
            this.provideAutoPaySetupViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AutoPayViewModel>(autoPaySetupComponentImpl, 0));
        }

        @Override
        public void inject(AutoPaySetupActivity activity) {
            injectAutoPaySetupActivity(activity);
        }

        private AutoPaySetupActivity injectAutoPaySetupActivity(AutoPaySetupActivity instance) {
            // checkNotNullFromComponent throws if UiAppComponent returns null analytics, so the
            // field is never assigned null.
            AutoPaySetupActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
            return instance;
        }

        @Override
        public AutoPayViewModel getAutoPayViewModel() {
            return provideAutoPaySetupViewModelProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {

            private final AutoPaySetupComponentImpl autoPaySetupComponentImpl;

            private final int id;

            SwitchingProvider(AutoPaySetupComponentImpl autoPaySetupComponentImpl, int id) {
                this.autoPaySetupComponentImpl = autoPaySetupComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                    return (T) AutoPaySetupModule_ProvideAutoPaySetupViewModelFactory.provideAutoPaySetupViewModel(autoPaySetupComponentImpl.autoPaySetupModule, Preconditions.checkNotNullFromComponent(autoPaySetupComponentImpl.uiAppComponent.getAccountStatementsRepository()));

                    default:
                    throw new AssertionError(id);
                }
            }
        }
    }
}
