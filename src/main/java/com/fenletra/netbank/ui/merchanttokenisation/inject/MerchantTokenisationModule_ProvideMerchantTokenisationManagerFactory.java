/*
 * Builds a MerchantTokenisationManager from five dependencies: a ContentService, a
 * MerchantTokenisationDp2Service, a DpRetrofitResultHandler, a UserSessionCache and a Gson. Each
 * get() pulls one value from every provider and passes them in that order to the module's
 * provideMerchantTokenisationManager. Because this class is a
 * Factory<MerchantTokenisationManager>, it can serve wherever the presenter factories beside it
 * expect a Provider<MerchantTokenisationManager>.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantTokenisationDp2Service;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.storage.UserSessionCache;
import com.google.gson.Gson;

public final class MerchantTokenisationModule_ProvideMerchantTokenisationManagerFactory implements Factory<MerchantTokenisationManager> {
    private final MerchantTokenisationModule module;

    private final Provider<ContentService> contentServiceProvider;

    private final Provider<MerchantTokenisationDp2Service> merchantTokenisationDp2ServiceProvider;

    private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

    /**
     * Named dataStorage but typed UserSessionCache; its value goes into the module method's fourth
     * parameter.
     */
    private final Provider<UserSessionCache> dataStorageProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Providers are only stored here; resolution waits for get(), so building the factory does no
     * work on the dependencies.
     */
    public MerchantTokenisationModule_ProvideMerchantTokenisationManagerFactory(MerchantTokenisationModule module, Provider<ContentService> contentServiceProvider, Provider<MerchantTokenisationDp2Service> merchantTokenisationDp2ServiceProvider, Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider, Provider<UserSessionCache> dataStorageProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contentServiceProvider = contentServiceProvider;
        this.merchantTokenisationDp2ServiceProvider = merchantTokenisationDp2ServiceProvider;
        this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
        this.dataStorageProvider = dataStorageProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public MerchantTokenisationManager get() {
        // Providers are called left to right: content service, Dp2 service, result handler,
        // session cache, then Gson. If one of them throws, the later ones are never asked and no
        // manager is built.
        return provideMerchantTokenisationManager(module, contentServiceProvider.get(), merchantTokenisationDp2ServiceProvider.get(), dpRetrofitResultHandlerProvider.get(), dataStorageProvider.get(), gsonProvider.get());
    }

    /**
     * Static entry point that returns a new factory over the same arguments, with the same effect
     * as the constructor.
     */
    public static MerchantTokenisationModule_ProvideMerchantTokenisationManagerFactory create(MerchantTokenisationModule module, Provider<ContentService> contentServiceProvider, Provider<MerchantTokenisationDp2Service> merchantTokenisationDp2ServiceProvider, Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider, Provider<UserSessionCache> dataStorageProvider, Provider<Gson> gsonProvider) {
        return new MerchantTokenisationModule_ProvideMerchantTokenisationManagerFactory(module, contentServiceProvider, merchantTokenisationDp2ServiceProvider, dpRetrofitResultHandlerProvider, dataStorageProvider, gsonProvider);
    }

    public static MerchantTokenisationManager provideMerchantTokenisationManager(MerchantTokenisationModule instance, ContentService contentService, MerchantTokenisationDp2Service merchantTokenisationDP2Service, DpRetrofitResultHandler dpRetrofitResultHandler, UserSessionCache dataStorage, Gson gson) {
        // Callers already holding the five objects can use this to skip the providers; a null
        // result from the module raises a NullPointerException.
        return Preconditions.checkNotNull(instance.provideMerchantTokenisationManager(contentService, merchantTokenisationDP2Service, dpRetrofitResultHandler, dataStorage, gson));
    }
}
