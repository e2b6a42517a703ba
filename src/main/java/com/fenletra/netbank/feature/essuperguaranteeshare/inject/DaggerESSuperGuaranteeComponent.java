/*
 * Builds the feature's dependency graph in the form Dagger generates. A builder collects the
 * app-level component and an optional module, and the resulting implementation hands out one
 * presenter per component instance. A call to getESSuperGuaranteePresenter goes through a caching
 * provider into a switching provider. That provider pulls six services from AppComponent and
 * passes them to the module's factory method. The app component must be supplied before build, but
 * the module may be left out.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.essuperguaranteeshare.presenter.ESSuperGuaranteePresenter;
import com.fenletra.netbank.feature.essuperguaranteeshare.view.ESSuperGuaranteeActivity;

public final class DaggerESSuperGuaranteeComponent
{
    /**
     * Each call returns a fresh builder, and each component it builds holds its own presenter.
     */
    public static Builder builder()
    {
        return new Builder();
    }

    public static final class Builder
    {
        private ESSuperGuaranteeModule eSSuperGuaranteeModule;
        private AppComponent appComponent;

        private Builder()
        {
        }

        /**
         * Rejects null at once with a NullPointerException instead of waiting for build.
         */
        public Builder eSSuperGuaranteeModule(final ESSuperGuaranteeModule eSSuperGuaranteeModule)
        {
            this.eSSuperGuaranteeModule =
                Preconditions.checkNotNull(eSSuperGuaranteeModule);
            return this;
        }

        public Builder appComponent(final AppComponent appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ESSuperGuaranteeComponent build()
        {
            // An omitted module is replaced by a new default instance, which works because the
            // module has a no-argument constructor and no fields.
            if (eSSuperGuaranteeModule == null)
            {
                this.eSSuperGuaranteeModule = new ESSuperGuaranteeModule();
            }
            // Throws IllegalStateException if appComponent was never set, since every presenter
            // dependency comes from it.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ESSuperGuaranteeComponentImpl(
                eSSuperGuaranteeModule,
                appComponent
            );
        }
    }

    private static final class ESSuperGuaranteeComponentImpl
        implements ESSuperGuaranteeComponent
    {
        /**
         * Refers to this same object and is handed to the switching provider so it can read this
         * component's fields.
         */
        private final ESSuperGuaranteeComponentImpl eSSuperGuaranteeComponentImpl;

        /**
         * Assigned once in initialize during construction and read by
         * getESSuperGuaranteePresenter.
         */
        Provider<ESSuperGuaranteePresenter> provideSuperGuaranteePresenterProvider;

        private final ESSuperGuaranteeModule eSSuperGuaranteeModule;

        private final AppComponent appComponent;

        ESSuperGuaranteeComponentImpl(
            final ESSuperGuaranteeModule eSSuperGuaranteeModuleParam,
            final AppComponent appComponentParam){

            eSSuperGuaranteeComponentImpl = this;
            this.eSSuperGuaranteeModule = eSSuperGuaranteeModuleParam;
            this.appComponent = appComponentParam;
            // Runs after both fields are assigned, because the provider created there reads them
            // when the presenter is first requested.
            initialize(eSSuperGuaranteeModuleParam, appComponentParam);

        }

        /**
         * Resolves a binding by numeric id: 0 is the presenter and the only id used, and any other
         * id raises an AssertionError.
         */
        private static final class SwitchingProvider<T> implements Provider<T>
        {
            private final ESSuperGuaranteeComponentImpl eSSuperGuaranteeComponentImpl;

            private final int id;

            SwitchingProvider(
                final ESSuperGuaranteeComponentImpl eSSuperGuaranteeComponentImplParam,
                final int idParam){

                this.eSSuperGuaranteeComponentImpl = eSSuperGuaranteeComponentImplParam;
                this.id = idParam;
            }
            @Override
            public T get()
            {
                switch (id)
                {
                    case 0:
                    {
                        // Each service is fetched from AppComponent at call time, and
                        // checkNotNullFromComponent throws if one is null, so a missing app-level
                        // binding fails on the first presenter request rather than at build.
                        return (T)
                            ESSuperGuaranteeModule_ProvideSuperGuaranteePresenterFactory.provideSuperGuaranteePresenter(
                                ESSuperGuaranteeComponentImpl.
                                getESSuperGuaranteeModule(eSSuperGuaranteeComponentImpl),
                                Preconditions.checkNotNullFromComponent(
                                    ESSuperGuaranteeComponentImpl.
                                        getAppComponent(eSSuperGuaranteeComponentImpl)
                                        .getContentService()
                                ),
                                Preconditions.checkNotNullFromComponent(
                                    ESSuperGuaranteeComponentImpl.
                                        getAppComponent(eSSuperGuaranteeComponentImpl)
                                        .getEssentialSuperContentService()
                                ),
                                Preconditions.checkNotNullFromComponent(
                                    ESSuperGuaranteeComponentImpl.
                                        getAppComponent(eSSuperGuaranteeComponentImpl)
                                        .getCustomerDocumentsService()
                                ),
                                Preconditions.checkNotNullFromComponent(
                                    ESSuperGuaranteeComponentImpl.
                                        getAppComponent(eSSuperGuaranteeComponentImpl)
                                        .getStatementSummaryUtils()
                                ),
                                Preconditions.checkNotNullFromComponent(
                                    ESSuperGuaranteeComponentImpl.
                                        getAppComponent(eSSuperGuaranteeComponentImpl)
                                        .getAnalytics()
                                ),
                                Preconditions.checkNotNullFromComponent(
                                    ESSuperGuaranteeComponentImpl.
                                        getAppComponent(eSSuperGuaranteeComponentImpl)
                                        .getAccountsModel()
                                )
                            );
                    }
                    default:
                    {
                        throw new AssertionError(id);
                    }
                }
            }
        }

        private void initialize(
            final ESSuperGuaranteeModule eSSuperGuaranteeModuleParam,
            final AppComponent appComponentParam){

            // DoubleCheck keeps the first result, so the presenter is built once per component and
            // the same object is returned on every later call.
            this.provideSuperGuaranteePresenterProvider =
                DoubleCheck.provider(new SwitchingProvider<ESSuperGuaranteePresenter>(
                    eSSuperGuaranteeComponentImpl, 0));
        }

        @Override
        public ESSuperGuaranteePresenter getESSuperGuaranteePresenter()
        {
            return provideSuperGuaranteePresenterProvider.get();
        }

        /**
         * There are no members to inject into the activity, so this does nothing; the presenter is
         * reachable only through getESSuperGuaranteePresenter.
         */
        @Override
        public void inject(final ESSuperGuaranteeActivity instance)
        {
        }

        /**
         * Static accessors that let SwitchingProvider read the component's private fields.
         */
        static ESSuperGuaranteeModule getESSuperGuaranteeModule(
                final ESSuperGuaranteeComponentImpl instance)
        {
            return instance.eSSuperGuaranteeModule;
        }

        static AppComponent getAppComponent(
                final ESSuperGuaranteeComponentImpl instance)
        {
            return instance.appComponent;
        }
    }

    /**
     * Private so the class is reached only through builder().
     */
    private DaggerESSuperGuaranteeComponent()
    {
    }
}
