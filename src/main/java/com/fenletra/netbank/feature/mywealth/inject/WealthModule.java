package com.fenletra.netbank.feature.mywealth.inject;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import de.greenrobot.event.EventBus;

import android.app.Application;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.mywealth.interactors.WealthCacheManager;
import com.fenletra.netbank.feature.mywealth.interactors.WealthInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.WealthSettingsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.AssetInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.CashAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.OtherAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.PropertyAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthService;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.storage.DataStorage;
import com.fenletra.tools.environments.services.FailedServerResponseMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * The dagger module used for providing instances required by the my wealth feature.
 */
@Module
@InstallIn(SingletonComponent.class)
public class WealthModule {

    /**
     * Get all the providers of asset data from the source.
     *
     * @param propertyAssetsProvider data manager
     * @param cashAssetsProvider data manager
     * @param superAssetsProvider data manager
     * @param liabilityAssetsProvider data manager
     * @param sharesPortfolioAssetsProvider data manager
     * @param otherAssetsProvider data manager
     * @return an array list providing all asset interactors
     */
    @Provides
    public List<AssetInteractor<? extends CbaDataTransferObject>> providesAllAssetProviders(final PropertyAssetsInteractor propertyAssetsProvider,
        final CashAssetsInteractor cashAssetsProvider,
        final SuperAssetsInteractor superAssetsProvider,
        final LiabilityAssetsInteractor liabilityAssetsProvider,
        final SharesPortfolioAssetsInteractor sharesPortfolioAssetsProvider,
        final OtherAssetsInteractor otherAssetsProvider) {

        // The list holds six providers, so the initial capacity of seven leaves one free slot and
        // no resize happens while filling it.
        final List<AssetInteractor<? extends CbaDataTransferObject>> assetProviders =
            new ArrayList<>(7);

        // Providers are added in a fixed order, property first and other last; any consumer that
        // iterates the list sees them in this order, so reordering these lines changes iteration
        // order.
        assetProviders.add(propertyAssetsProvider);
        assetProviders.add(cashAssetsProvider);
        assetProviders.add(superAssetsProvider);
        assetProviders.add(liabilityAssetsProvider);
        assetProviders.add(sharesPortfolioAssetsProvider);
        assetProviders.add(otherAssetsProvider);

        // A fresh mutable list is returned on each call; callers that share it share the same
        // instances it holds.
        return assetProviders;
    }

    /**
     * Create and cash assets data provider.
     *
     * @param wealthServiceFacade provides wealth service requests
     * @param portfolioHolder holds a copy of the current portfolio
     * @param jsonParserUtil   json parser
     * @param eventBusProvider the eventbus provider
     * @param app              the application instance
     * @return an instance of cash assets data provider
     */
    @Provides
    public CashAssetsInteractor providesCashAssetsProvider(final WealthServiceFacade wealthServiceFacade,
        final PortfolioHolder portfolioHolder,
        final JsonParserUtil jsonParserUtil,
        final EventBus eventBusProvider,
        final Application app) {
        // The arguments are passed to the constructor in the same order as the parameters, and the
        // property, other, super and shares providers use this same order too.
        return new CashAssetsInteractor(
            wealthServiceFacade,
            portfolioHolder,
            jsonParserUtil,
            eventBusProvider,
            app);
    }

    /**
     * Provides a DisclaimersData.
     *
     * @param eventBusProvider the eventbus provider
     * @return a DisclaimerData object
     */
    @Provides
    public DisclaimersData providesDisclaimersData(final EventBus eventBusProvider) {
        // Each call builds a new instance; whether it is shared depends on how the component
        // scopes this binding.
        return new DisclaimersData(eventBusProvider);
    }

    /**
     * Parses json data input to an object.
     *
     * @return json parser util
     */
    @Provides
    public JsonParserUtil providesJsonParser() {
        // Takes no dependencies, so the parser can be built before anything else in the graph.
        return new JsonParserUtil();
    }

    /**
     * Create and liability assets data provider.
     *
     * @param wealthServiceFacade provides wealth service requests
     * @param jsonParserUtil   json parser
     * @param eventBusProvider the eventbus provider
     * @param app              the application instance
     * @return an instance of liability assets data provider
     */
    @Provides
    public LiabilityAssetsInteractor providesLiabilityAssetsProvider(final WealthServiceFacade wealthServiceFacade,
        final PortfolioHolder portfolioHolder,
        final JsonParserUtil jsonParserUtil,
        final EventBus eventBusProvider,
        final Application app) {
        // The portfolio holder is passed here although the method's parameter list in the javadoc
        // does not name it.
        return new LiabilityAssetsInteractor(
            wealthServiceFacade,
            portfolioHolder,
            jsonParserUtil,
            eventBusProvider,
            app);
    }

    /**
     * Get an instance of the NewsDataManager class.
     *
     * @param wealthServiceFacade provides wealth service requests
     * @param eventBusProvider the eventbus provider
     * @return data provider providing all the news and related information
     */
    @Provides
    public NewsDataManager providesNewsDataManager(final WealthServiceFacade wealthServiceFacade,
        final EventBus eventBusProvider) {
        // News data needs only the service facade and the event bus, not the portfolio holder or
        // the parser.
        return new NewsDataManager(wealthServiceFacade, eventBusProvider);
    }

    /**
     * Create other assets data provider.
     *
     * @param wealthServiceFacade provides wealth service requests
     * @param portfolioHolder holds a copy of the current portfolio
     * @param jsonParserUtil   json parser
     * @param eventBusProvider the eventbus provider
     * @param app              the application instance
     * @return an instance of other assets data provider
     */
    @Provides
    public OtherAssetsInteractor providesOtherAssetsProvider(final WealthServiceFacade wealthServiceFacade,
        final PortfolioHolder portfolioHolder,
        final JsonParserUtil jsonParserUtil,
        final EventBus eventBusProvider,
        final Application app) {
        return new OtherAssetsInteractor(
            wealthServiceFacade,
            portfolioHolder,
            jsonParserUtil,
            eventBusProvider,
            app);
    }

    /**
     * Creates and returns an instance of the portfolio model.
     *
     * @param eventBusProvider the eventbus provider
     * @return a portfolio holder
     */
    @Provides
    @Singleton
    public PortfolioHolder providesPortfolio(final EventBus eventBusProvider) {
        // The asset interactors and the cache manager all receive a portfolio holder, so they see
        // one shared portfolio only if this binding is scoped to a single instance.
        return new PortfolioHolder(eventBusProvider);
    }

    /**
     * Create property assets data provider.
     *
     * @param wealthServiceFacade provides wealth service requests
     * @param portfolioHolder holds a copy of the current portfolio
     * @param jsonParserUtil json parser
     * @param eventBusProvider the eventbus provider
     * @param app the application instance
     * @return an instance of property assets data provider
     */
    @Provides
    public PropertyAssetsInteractor providesPropertyAssetProvider(final WealthServiceFacade wealthServiceFacade,
        final PortfolioHolder portfolioHolder,
        final JsonParserUtil jsonParserUtil,
        final EventBus eventBusProvider,
        final Application app) {
        return new PropertyAssetsInteractor(
            wealthServiceFacade,
            portfolioHolder,
            jsonParserUtil,
            eventBusProvider,
            app);
    }

    /**
     * Provides a ReferenceData.
     *
     * @param eventBusProvider the eventbus provider
     * @return a reference data object
     */
    @Provides
    public ReferenceData providesReferenceData(final EventBus eventBusProvider) {
        // Takes the event bus as its only dependency, the same as the disclaimers data.
        return new ReferenceData(eventBusProvider);
    }

    /**
     * Create shares portfolio assets data provider.
     *
     * @param wealthServiceFacade provides wealth service requests
     * @param portfolioHolder holds a copy of the current portfolio
     * @param jsonParserUtil   json parser
     * @param eventBusProvider the eventbus provider
     * @param app              the application instance
     * @return an instance of shares portfolio assets data provider
     */
    @Provides
    public SharesPortfolioAssetsInteractor providesSharesPortfolioAssetsProvider(
        final WealthServiceFacade wealthServiceFacade,
        final PortfolioHolder portfolioHolder,
        final JsonParserUtil jsonParserUtil,
        final EventBus eventBusProvider,
        final Application app) {

        return new SharesPortfolioAssetsInteractor(
            wealthServiceFacade,
            portfolioHolder,
            jsonParserUtil,
            eventBusProvider,
            app);
    }

    /**
     * Create super assets data provider.
     *
     * @param wealthServiceFacade provides wealth service requests
     * @param portfolioHolder holds a copy of the current portfolio
     * @param jsonParserUtil   json parser
     * @param eventBusProvider the eventbus provider
     * @param app              the application instance
     * @return an instance of super assets data provider
     */
    @Provides
    public SuperAssetsInteractor providesSuperAssetsProvider(final WealthServiceFacade wealthServiceFacade,
        final PortfolioHolder portfolioHolder,
        final JsonParserUtil jsonParserUtil,
        final EventBus eventBusProvider,
        final Application app) {
        // Same five arguments, in the same order, as the other asset interactor providers.
        return new SuperAssetsInteractor(
            wealthServiceFacade,
            portfolioHolder,
            jsonParserUtil,
            eventBusProvider,
            app);
    }

    /**
     * Creates and returns an instance of the cache manager.
     *
     * @param allAssetsProviders       the providers
     * @param portfolioHolder holds a copy of the current portfolio
     * @return a cache manager
     */
    @Provides
    public WealthCacheManager providesWealthCacheManager(final List<AssetInteractor<? extends
        CbaDataTransferObject>> allAssetsProviders,
        final PortfolioHolder portfolioHolder) {
        // The cache manager receives the list built by providesAllAssetProviders together with the
        // portfolio holder.
        return new WealthCacheManager(allAssetsProviders, portfolioHolder);
    }

    /**
     * Creates and returns an instance of the Wealth Interactor.
     *
     * @param wealthServiceFacade provides wealth service requests
     * @param wealthCacheManager         shared access to data storage
     * @param referenceData               reference data
     * @param disclaimersData         disclaimer data
     * @return a wealth interactor instance
     */
    @Provides
    public WealthInteractor providesWealthInteractor(final WealthServiceFacade wealthServiceFacade,
        final WealthCacheManager wealthCacheManager,
        final ReferenceData referenceData,
        final DisclaimersData disclaimersData) {
        // The constructor order differs from this method's parameter order: reference data and
        // disclaimers come before the cache manager, so keep that order if the signature changes.
        return new WealthInteractor(wealthServiceFacade, referenceData, disclaimersData, wealthCacheManager);
    }

    /**
     * Provides the Wealth Feature service.
     *
     * @param helixService the generic helix service
     * @param serverExceptionHandler the service exception handler
     * @param userFailedServerResponseMessage the user message for failed server
     *                                        response
     * @return the wealth service instance
     */
    @Provides
    public WealthService providesWealthService(
        final GenericHelixService helixService,
        final HelixServiceExceptionHandler serverExceptionHandler,
        @FailedServerResponseMessage final String userFailedServerResponseMessage) {
        // Results are observed on the Android main thread, so any callback that reaches the UI
        // runs there.
        return new WealthService(
            helixService,
            serverExceptionHandler,
            userFailedServerResponseMessage,
            AndroidSchedulers.mainThread());
    }

    /**
     * Provides the WealthServiceFacade.
     *
     * @param wealthService wealth service responsible for network calls
     * @param eventBusProvider the event bus
     * @return the wealth service facade
     */
    @Provides
    public WealthServiceFacade providesWealthServiceFacade(final WealthService wealthService,
         final EventBus eventBusProvider) {
        // The facade wraps the network service and posts through the event bus.
        return new WealthServiceFacade(wealthService, eventBusProvider);
    }

    /**
     * Provides a new instance of the wealth settings interactor.
     *
     * @param appPreferencesStorage the preferences storage
     * @return a WealthSettingsInteractor instance
     */
    @Provides
    public WealthSettingsInteractor providesWealthSettingsInteractor(
        @AppPreferencesStorage final DataStorage appPreferencesStorage) {
        // The qualifier selects the app preferences storage rather than any other DataStorage
        // binding.
        return new WealthSettingsInteractor(appPreferencesStorage);
    }

}
