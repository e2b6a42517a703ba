/*
 * Builds the dependency graph that supplies a HomeLoanSettingsPresenter. A caller gets a Builder,
 * must pass an AppComponent, may pass a HomeLoanSettingsModule, and build() returns the private
 * implementation. At construction the implementation wraps one SwitchingProvider in DoubleCheck.
 * The first getPresenter() call asks the module for a presenter, using Analytics taken from the
 * AppComponent, and later calls on the same component return that cached instance.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.accountsmgr.HomeLoanSettingsPresenter;
import com.fenletra.netbank.feature.accountsmgr.view.HomeLoanSettingsActivity;

public final class DaggerHomeLoanSettingsComponent {
    private DaggerHomeLoanSettingsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HomeLoanSettingsModule homeLoanSettingsModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Falls back to a fresh module when none was supplied, but an unset AppComponent makes
         * checkBuilderRequirement throw IllegalStateException, so appComponent() must be called
         * before build().
         */
        public HomeLoanSettingsComponent build() {
            if (this.homeLoanSettingsModule == null) {
                this.homeLoanSettingsModule = new HomeLoanSettingsModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new HomeLoanSettingsComponentImpl(this.homeLoanSettingsModule, this.appComponent);
        }

        /**
         * Rejects null at once; a module given here replaces the default one build() would
         * otherwise create.
         */
        public Builder homeLoanSettingsModule(HomeLoanSettingsModule module) {
            this.homeLoanSettingsModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private static final class HomeLoanSettingsComponentImpl implements HomeLoanSettingsComponent {
        private final AppComponent appComponent;
        private final HomeLoanSettingsComponentImpl homeLoanSettingsComponentImpl = this;
        private final HomeLoanSettingsModule homeLoanSettingsModule;
        Provider<HomeLoanSettingsPresenter> provideHomeLoanSettingsPresenterProvider;

        /**
         * Each id maps to one binding; only id 0 exists, and get() resolves its dependencies
         * through the static accessors each time it is called.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final HomeLoanSettingsComponentImpl homeLoanSettingsComponentImpl;
            private final int id;

            SwitchingProvider(HomeLoanSettingsComponentImpl homeLoanSettingsComponentImpl, int id) {
                this.homeLoanSettingsComponentImpl = homeLoanSettingsComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                if (this.id == 0) {
                    HomeLoanSettingsModule homeLoanSettingsModule = HomeLoanSettingsComponentImpl.getHomeLoanSettingsModule(this.homeLoanSettingsComponentImpl);
                    // A null Analytics from the AppComponent makes this throw NullPointerException
                    // before the module is reached.
                    Analytics analytics = Preconditions.checkNotNullFromComponent(HomeLoanSettingsComponentImpl.getAppComponent(this.homeLoanSettingsComponentImpl).getAnalytics());
                    return (T) HomeLoanSettingsModule_ProvideHomeLoanSettingsPresenterFactory.provideHomeLoanSettingsPresenter(homeLoanSettingsModule, analytics);
                }
                // Reached only for an id other than 0, which initialize() never creates.
                throw new AssertionError(this.id);
            }
        }

        static AppComponent getAppComponent(HomeLoanSettingsComponentImpl impl) {
            return impl.appComponent;
        }

        static HomeLoanSettingsModule getHomeLoanSettingsModule(HomeLoanSettingsComponentImpl impl) {
            return impl.homeLoanSettingsModule;
        }

        HomeLoanSettingsComponentImpl(HomeLoanSettingsModule homeLoanSettingsModule, AppComponent appComponent) {
            this.homeLoanSettingsModule = homeLoanSettingsModule;
            this.appComponent = appComponent;
            initialize(homeLoanSettingsModule, appComponent);
        }

        private void initialize(HomeLoanSettingsModule module, AppComponent component) {
            // DoubleCheck memoizes the first result, so every getPresenter() on this component
            // returns the same presenter.
            this.provideHomeLoanSettingsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(this.homeLoanSettingsComponentImpl, 0));
        }

        /**
         * Performs no field injection; the activity argument is ignored.
         */
        @Override
        public void inject(HomeLoanSettingsActivity activity) {
        }

        @Override
        public HomeLoanSettingsPresenter getPresenter() {
            return this.provideHomeLoanSettingsPresenterProvider.get();
        }
    }
}
