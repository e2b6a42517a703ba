/*
 * Assembles a MyNotificationsManager from eleven collaborators: the notification service, a result
 * handler, a manager helper, a web tracker repository, an IGmsAdvertising, session id and
 * engagement tile caches, app profiles, push notification events, an application coroutine scope
 * and coroutine support. The factory stores one provider per collaborator, and each call to get
 * resolves all of them and forwards them with the stored BusinessModule to the static provide
 * method. That method calls BusinessModule.provideFenleTraMyNotificationsManager and null-checks
 * the result. The constructor, create and the provide method all take the dependencies in the same
 * order.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManagerHelper;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.feature.engagementtile.EngagementTileCache;
import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.netbank.notificationfeed.data.api.service.MyNotificationService;
import com.fenletra.netbank.utils.IGmsAdvertising;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.pushnotifications.data.api.PushNotificationEvents;

import kotlinx.coroutines.CoroutineScope;

public final class BusinessModule_ProvideFenleTraMyNotificationsManagerFactory implements Factory<MyNotificationsManager> {
    private final BusinessModule module;

    private final Provider<MyNotificationService> myNotificationsServiceProvider;

    private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

    private final Provider<MyNotificationsManagerHelper> myNotificationsManagerHelperProvider;

    private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

    private final Provider<IGmsAdvertising> igmsAdvertisingProvider;

    private final Provider<SessionIdCache> sessionIdCacheProvider;

    private final Provider<AppProfilesModel> appProfilesModelProvider;

    private final Provider<EngagementTileCache> engagementTileCacheProvider;

    private final Provider<PushNotificationEvents> pushNotificationEventsProvider;

    /**
     * Resolved like the others on each get, so the manager receives whatever CoroutineScope
     * instance the bound provider returns at that moment and passes it on as appScope.
     */
    private final Provider<CoroutineScope> appScopeProvider;

    private final Provider<CoroutineSupport> coroutineSupportProvider;

    /**
     * All twelve arguments are kept as given; none is checked or resolved here, so a null provider
     * would only fail when get runs.
     */
    public BusinessModule_ProvideFenleTraMyNotificationsManagerFactory(BusinessModule module,
        Provider<MyNotificationService> myNotificationsServiceProvider,
        Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
        Provider<MyNotificationsManagerHelper> myNotificationsManagerHelperProvider,
        Provider<WebTrackerRepository> webTrackerRepositoryProvider,
        Provider<IGmsAdvertising> igmsAdvertisingProvider, Provider<SessionIdCache> sessionIdCacheProvider,
        Provider<AppProfilesModel> appProfilesModelProvider,
        Provider<EngagementTileCache> engagementTileCacheProvider,
        Provider<PushNotificationEvents> pushNotificationEventsProvider, Provider<CoroutineScope> appScopeProvider,
        Provider<CoroutineSupport> coroutineSupportProvider) {
        this.module = module;
        this.myNotificationsServiceProvider = myNotificationsServiceProvider;
        this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
        this.myNotificationsManagerHelperProvider = myNotificationsManagerHelperProvider;
        this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
        this.igmsAdvertisingProvider = igmsAdvertisingProvider;
        this.sessionIdCacheProvider = sessionIdCacheProvider;
        this.appProfilesModelProvider = appProfilesModelProvider;
        this.engagementTileCacheProvider = engagementTileCacheProvider;
        this.pushNotificationEventsProvider = pushNotificationEventsProvider;
        this.appScopeProvider = appScopeProvider;
        this.coroutineSupportProvider = coroutineSupportProvider;
    }

    @Override
    public MyNotificationsManager get() {
        // The providers are called left to right in field declaration order, from the notification
        // service to coroutine support; a provider that throws stops the rest from being resolved
        // and no manager is built.
        return provideFenleTraMyNotificationsManager(module, myNotificationsServiceProvider.get(),
                dpRetrofitResultHandlerProvider.get(), myNotificationsManagerHelperProvider.get(),
                webTrackerRepositoryProvider.get(), igmsAdvertisingProvider.get(), sessionIdCacheProvider.get(),
                appProfilesModelProvider.get(), engagementTileCacheProvider.get(),
                pushNotificationEventsProvider.get(), appScopeProvider.get(), coroutineSupportProvider.get());
    }

    /**
     * Takes the same twelve arguments in the same order as the constructor and returns a new
     * factory on each call.
     */
    public static BusinessModule_ProvideFenleTraMyNotificationsManagerFactory create(BusinessModule module,
        Provider<MyNotificationService> myNotificationsServiceProvider,
        Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
        Provider<MyNotificationsManagerHelper> myNotificationsManagerHelperProvider,
        Provider<WebTrackerRepository> webTrackerRepositoryProvider,
        Provider<IGmsAdvertising> igmsAdvertisingProvider, Provider<SessionIdCache> sessionIdCacheProvider,
        Provider<AppProfilesModel> appProfilesModelProvider,
        Provider<EngagementTileCache> engagementTileCacheProvider,
        Provider<PushNotificationEvents> pushNotificationEventsProvider, Provider<CoroutineScope> appScopeProvider,
        Provider<CoroutineSupport> coroutineSupportProvider) {
        return new BusinessModule_ProvideFenleTraMyNotificationsManagerFactory(module, myNotificationsServiceProvider,
                dpRetrofitResultHandlerProvider, myNotificationsManagerHelperProvider, webTrackerRepositoryProvider,
                igmsAdvertisingProvider, sessionIdCacheProvider, appProfilesModelProvider, engagementTileCacheProvider,
                pushNotificationEventsProvider, appScopeProvider, coroutineSupportProvider);
    }

    /**
     * Static and independent of any factory instance, so the same construction path serves get and
     * any caller that already holds the resolved dependencies.
     */
    public static MyNotificationsManager provideFenleTraMyNotificationsManager(BusinessModule instance,
        MyNotificationService myNotificationService, DpRetrofitResultHandler dpRetrofitResultHandler,
        MyNotificationsManagerHelper myNotificationsManagerHelper, WebTrackerRepository webTrackerRepository,
        IGmsAdvertising gmsAdvertising, SessionIdCache sessionIdCache, AppProfilesModel appProfilesModel,
        EngagementTileCache engagementTileCache, PushNotificationEvents pushNotificationEvents,
        CoroutineScope appScope, CoroutineSupport coroutineSupport) {
        // A null return from the module method triggers a NullPointerException here rather than
        // handing null to whoever injected the manager.
        return Preconditions.checkNotNullFromProvides(instance.provideFenleTraMyNotificationsManager(myNotificationService, dpRetrofitResultHandler,
                myNotificationsManagerHelper, webTrackerRepository, gmsAdvertising, sessionIdCache, appProfilesModel,
                engagementTileCache, pushNotificationEvents, appScope, coroutineSupport));
    }
}
