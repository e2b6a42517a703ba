package com.fenletra.business;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManagerHelper;
import com.fenletra.netbank.business.mynotifications.model.TemplateModelFactory;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.services.GenericService;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.RxDataStorage;

/**
 * Factory for MyNotificationsManagerHelper; it reads all eight providers on each get and passes
 * the values in the order the module method expects.
 */
public final class BusinessModule_ProvidesMyNotificationsManagerHelperFactory implements Factory<MyNotificationsManagerHelper> {

    private final BusinessModule module;

    private final Provider2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

    /**
     * Supplies the RxDataStorage that is passed to the module as the cache argument; only the
     * field name differs from the type.
     */
    private final Provider2<RxDataStorage> cacheProvider;

    private final Provider2<GenericService> genericServiceProvider;

    private final Provider2<TemplateModelFactory> templateModelFactoryProvider;

    private final Provider2<NotificationHelper> notificationHelperProvider;

    private final Provider2<NotificationManagerHelper> notificationManagerHelperProvider;

    private final Provider2<MBoxModel> mBoxModelProvider;

    private final Provider2<AppProfilesModel> appProfilesModelProvider;

    @Override
    public MyNotificationsManagerHelper get() {
        // The order of the provider calls here must match the parameter order of
        // providesMyNotificationsManagerHelper, or values of the same shape could be passed in the
        // wrong slots.
        return providesMyNotificationsManagerHelper(
                module, deviceRegistrationHandlerProvider.get(), cacheProvider.get(), genericServiceProvider.get(),
                templateModelFactoryProvider.get(), notificationHelperProvider.get(), notificationManagerHelperProvider.get(),
                mBoxModelProvider.get(), appProfilesModelProvider.get());
    }

    public BusinessModule_ProvidesMyNotificationsManagerHelperFactory(
            BusinessModule module, Provider2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
            Provider2<RxDataStorage> cacheProvider, Provider2<GenericService> genericServiceProvider,
            Provider2<TemplateModelFactory> templateModelFactoryProvider, Provider2<NotificationHelper> notificationHelperProvider,
            Provider2<NotificationManagerHelper> notificationManagerHelperProvider,
            Provider2<MBoxModel> mBoxModelProvider, Provider2<AppProfilesModel> appProfilesModelProvider) {
        this.module = module;
        this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
        this.cacheProvider = cacheProvider;
        this.genericServiceProvider = genericServiceProvider;
        this.templateModelFactoryProvider = templateModelFactoryProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.notificationManagerHelperProvider = notificationManagerHelperProvider;
        this.mBoxModelProvider = mBoxModelProvider;
        this.appProfilesModelProvider = appProfilesModelProvider;
    }

    public static BusinessModule_ProvidesMyNotificationsManagerHelperFactory create(
            BusinessModule module, Provider2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
            Provider2<RxDataStorage> cacheProvider, Provider2<GenericService> genericServiceProvider,
            Provider2<TemplateModelFactory> templateModelFactoryProvider,
            Provider2<NotificationHelper> notificationHelperProvider,
            Provider2<NotificationManagerHelper> notificationManagerHelperProvider,
            Provider2<MBoxModel> mBoxModelProvider,
            Provider2<AppProfilesModel> appProfilesModelProvider) {
        return new BusinessModule_ProvidesMyNotificationsManagerHelperFactory(
                module, deviceRegistrationHandlerProvider, cacheProvider, genericServiceProvider,
                templateModelFactoryProvider, notificationHelperProvider, notificationManagerHelperProvider, mBoxModelProvider,
                appProfilesModelProvider);
    }

    /**
     * Static entry point, so callers holding resolved values can build the helper without a
     * factory instance.
     */
    public static MyNotificationsManagerHelper providesMyNotificationsManagerHelper(
            BusinessModule instance, DeviceRegistrationHandler deviceRegistrationHandler,
            RxDataStorage cache, GenericService genericService, TemplateModelFactory templateModelFactory,
            NotificationHelper notificationHelper, NotificationManagerHelper notificationManagerHelper,
            MBoxModel mBoxModel, AppProfilesModel appProfilesModel) {
        // The module result is checked for null, so a module that returns nothing fails here at
        // construction.
        return Preconditions.checkNotNull(instance.providesMyNotificationsManagerHelper(
                deviceRegistrationHandler, cache, genericService, templateModelFactory, notificationHelper,
                notificationManagerHelper, mBoxModel, appProfilesModel));
    }

}
