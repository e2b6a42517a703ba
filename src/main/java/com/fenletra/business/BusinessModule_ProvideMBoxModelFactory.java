/*
 * Produces an MBoxModel from an MBoxService, a DpRetrofitResultHandler, an IGmsAdvertising, a
 * WebTrackerRepository and an AppInfo, all resolved from providers when get runs. The resolved
 * objects and the stored BusinessModule go to the static provide method, which calls
 * BusinessModule.provideMBoxModel and null-checks its result. The MBoxService input is the type
 * built by BusinessModule_ProvideMBoxServiceFactory.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.application.AppInfo;
import com.fenletra.digitalplatform.services.mbox.MBoxService;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.utils.IGmsAdvertising;

public final class BusinessModule_ProvideMBoxModelFactory implements Factory<MBoxModel> {
    private final BusinessModule module;

    private final Provider<MBoxService> mboxServiceProvider;

    private final Provider<DpRetrofitResultHandler> resultHandlerProvider;

    /**
     * Typed by the IGmsAdvertising interface, so whatever the graph binds to that type is passed
     * on unchanged.
     */
    private final Provider<IGmsAdvertising> gmsAdvertisingProvider;

    private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

    private final Provider<AppInfo> appInfoProvider;

    public BusinessModule_ProvideMBoxModelFactory(BusinessModule module, Provider<MBoxService> mboxServiceProvider,
        Provider<DpRetrofitResultHandler> resultHandlerProvider, Provider<IGmsAdvertising> gmsAdvertisingProvider,
        Provider<WebTrackerRepository> webTrackerRepositoryProvider, Provider<AppInfo> appInfoProvider) {
        this.module = module;
        this.mboxServiceProvider = mboxServiceProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.gmsAdvertisingProvider = gmsAdvertisingProvider;
        this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public MBoxModel get() {
        // Providers are read in declaration order, service first and app info last, and all five
        // are read again on every call.
        return provideMBoxModel(module, mboxServiceProvider.get(), resultHandlerProvider.get(),
                gmsAdvertisingProvider.get(), webTrackerRepositoryProvider.get(), appInfoProvider.get());
    }

    /**
     * Wraps the constructor with identical parameters and returns a new factory per call.
     */
    public static BusinessModule_ProvideMBoxModelFactory create(BusinessModule module,
        Provider<MBoxService> mboxServiceProvider, Provider<DpRetrofitResultHandler> resultHandlerProvider,
        Provider<IGmsAdvertising> gmsAdvertisingProvider, Provider<WebTrackerRepository> webTrackerRepositoryProvider,
        Provider<AppInfo> appInfoProvider) {
        return new BusinessModule_ProvideMBoxModelFactory(module, mboxServiceProvider, resultHandlerProvider,
                gmsAdvertisingProvider, webTrackerRepositoryProvider, appInfoProvider);
    }

    public static MBoxModel provideMBoxModel(BusinessModule instance, MBoxService mboxService,
        DpRetrofitResultHandler resultHandler, IGmsAdvertising gmsAdvertising,
        WebTrackerRepository webTrackerRepository, AppInfo appInfo) {
        // Argument order here mirrors the module method signature; a null result raises a
        // NullPointerException instead of reaching the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideMBoxModel(mboxService, resultHandler, gmsAdvertising, webTrackerRepository, appInfo));
    }
}
