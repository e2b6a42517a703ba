/*
 * Builds a HomeInManager by pulling six dependencies from their providers and passing them, with
 * the module, to HomeInModule.provideHomeInManager. The graph calls get(), create() builds the
 * factory from providers, and the static provideHomeInManager can be called with values already in
 * hand. The module's result is checked for null, so a module method that returns null fails at
 * once instead of injecting null.
 */
package com.fenletra.netbank.ui.homein.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.homein.HomeInService;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch;
import com.fenletra.netbank.business.homein.manager.HomeInManager;
import com.fenletra.storage.UserSessionCache;
import com.google.gson.Gson;

public final class HomeInModule_ProvideHomeInManagerFactory implements Factory<HomeInManager> {
   /**
    * Module instance whose provideHomeInManager method actually builds the manager. This class
    * only gathers its arguments.
    */
   private final HomeInModule module;
   private final Provider<ContentService> contentServiceProvider;
   private final Provider<HomeInService> serviceProvider;
   private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;
   private final Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider;
   /**
    * The UserSessionCache provider, passed on as the module's dataStorage argument.
    */
   private final Provider<UserSessionCache> dataStorageProvider;
   private final Provider<Gson> gsonProvider;

   @Override
   public HomeInManager get() {
      // Each call resolves all six providers in parameter order and calls the module again. No
      // instance is kept here, so two calls build two managers unless the providers or module
      // share one.
      return provideHomeInManager(this.module, contentServiceProvider.get(), serviceProvider.get(),
              dpRetrofitResultHandlerProvider.get(), homeInOnBoardingSwitchProvider.get(),
              dataStorageProvider.get(), gsonProvider.get());
   }


   /**
    * Providers are only stored, not resolved, so no dependency is created until get() runs.
    */
   public HomeInModule_ProvideHomeInManagerFactory(HomeInModule module, Provider<ContentService> contentServiceProvider,
                                                   Provider<HomeInService> serviceProvider, Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
                                                   Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider,
                                                   Provider<UserSessionCache> dataStorageProvider, Provider<Gson> gsonProvider) {
      this.module = module;
      this.contentServiceProvider = contentServiceProvider;
      this.serviceProvider = serviceProvider;
      this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
      this.homeInOnBoardingSwitchProvider = homeInOnBoardingSwitchProvider;
      this.dataStorageProvider = dataStorageProvider;
      this.gsonProvider = gsonProvider;
   }

   /**
    * Same as the constructor. The argument order must match the constructor's, because every
    * parameter after the module is a Provider and a swap of two with the same type would compile.
    */
   public static HomeInModule_ProvideHomeInManagerFactory create(HomeInModule module, Provider<ContentService> contentServiceProvider,
                                                                 Provider<HomeInService> serviceProvider, Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
                                                                 Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider,
                                                                 Provider<UserSessionCache> dataStorageProvider, Provider<Gson> gsonProvider) {
      return new HomeInModule_ProvideHomeInManagerFactory(module, contentServiceProvider,
              serviceProvider, dpRetrofitResultHandlerProvider,
              homeInOnBoardingSwitchProvider, dataStorageProvider, gsonProvider);
   }

   public static HomeInManager provideHomeInManager(HomeInModule module, ContentService contentService, HomeInService service,
                                                    DpRetrofitResultHandler dpRetrofitResultHandler, HomeInOnBoardingSwitch homeInOnBoardingSwitch,
                                                    UserSessionCache dataStorage, Gson gson) {
      // checkNotNullFromProvides throws a NullPointerException when the module returns null, and
      // otherwise returns the manager unchanged.
      return Preconditions.checkNotNullFromProvides(module.provideHomeInManager(contentService, service, dpRetrofitResultHandler, homeInOnBoardingSwitch,
              dataStorage, gson));
   }
}
