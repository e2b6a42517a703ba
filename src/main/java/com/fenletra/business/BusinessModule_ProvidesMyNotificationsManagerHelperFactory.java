/*
 * Builds a MyNotificationsManagerHelper for dependency injection by taking one value from each of
 * eight providers and passing them, along with the module, to
 * BusinessModule.providesMyNotificationsManagerHelper. The constructor or the static create only
 * stores the providers. Nothing is resolved until get() runs. Each get() call asks every provider
 * again, so whether the collaborators are fresh or shared depends on how those providers are
 * scoped. A null result from the module is rejected by Preconditions.checkNotNull instead of being
 * handed to the caller.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManagerHelper;
import com.fenletra.netbank.business.mynotifications.model.TemplateModelFactory;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.services.GenericService;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.RxDataStorage;

public final class BusinessModule_ProvidesMyNotificationsManagerHelperFactory implements Factory<MyNotificationsManagerHelper> {

    /**
     * The module whose providesMyNotificationsManagerHelper method does the real construction.
     * This factory only gathers that method's arguments and forwards them.
     */
    private final BusinessModule module;

    private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

    /**
     * Supplies the RxDataStorage that reaches the module as its cache argument.
     */
    private final Provider<RxDataStorage> cacheProvider;

    private final Provider<GenericService> genericServiceProvider;

    private final Provider<TemplateModelFactory> templateModelFactoryProvider;

    private final Provider<NotificationHelper> notificationHelperProvider;

    private final Provider<NotificationManagerHelper> notificationManagerHelperProvider;

    private final Provider<MBoxModel> mBoxModelProvider;

    private final Provider<AppProfilesModel> appProfilesModelProvider;

    @Override
    public MyNotificationsManagerHelper get() {
        // Every provider is queried on each call, in the order the module method's parameters
        // expect. If one provider throws, no helper is built and the exception propagates out of
        // get().
        return providesMyNotificationsManagerHelper(
                module, deviceRegistrationHandlerProvider.get(), cacheProvider.get(), genericServiceProvider.get(),
                templateModelFactoryProvider.get(), notificationHelperProvider.get(), notificationManagerHelperProvider.get(),
                mBoxModelProvider.get(), appProfilesModelProvider.get());
    }

    /**
     * Only stores the providers and invokes none of them, so a dependency that cannot be built
     * fails at get() time, not when the factory is created.
     */
    public BusinessModule_ProvidesMyNotificationsManagerHelperFactory(
            BusinessModule module, Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
            Provider<RxDataStorage> cacheProvider, Provider<GenericService> genericServiceProvider,
            Provider<TemplateModelFactory> templateModelFactoryProvider, Provider<NotificationHelper> notificationHelperProvider,
            Provider<NotificationManagerHelper> notificationManagerHelperProvider,
            Provider<MBoxModel> mBoxModelProvider, Provider<AppProfilesModel> appProfilesModelProvider) {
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

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order, so
     * component code can build the factory without calling new.
     */
    public static BusinessModule_ProvidesMyNotificationsManagerHelperFactory create(
            BusinessModule module, Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
            Provider<RxDataStorage> cacheProvider, Provider<GenericService> genericServiceProvider,
            Provider<TemplateModelFactory> templateModelFactoryProvider,
            Provider<NotificationHelper> notificationHelperProvider,
            Provider<NotificationManagerHelper> notificationManagerHelperProvider,
            Provider<MBoxModel> mBoxModelProvider,
            Provider<AppProfilesModel> appProfilesModelProvider) {
        return new BusinessModule_ProvidesMyNotificationsManagerHelperFactory(
                module, deviceRegistrationHandlerProvider, cacheProvider, genericServiceProvider,
                templateModelFactoryProvider, notificationHelperProvider, notificationManagerHelperProvider, mBoxModelProvider,
                appProfilesModelProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds resolved dependencies. It
     * still routes through the module so the null check below applies.
     */
    public static MyNotificationsManagerHelper providesMyNotificationsManagerHelper(
            BusinessModule instance, DeviceRegistrationHandler deviceRegistrationHandler,
            RxDataStorage cache, GenericService genericService, TemplateModelFactory templateModelFactory,
            NotificationHelper notificationHelper, NotificationManagerHelper notificationManagerHelper,
            MBoxModel mBoxModel, AppProfilesModel appProfilesModel) {
        // checkNotNull throws NullPointerException if the module method returns null, so callers
        // of get() or of this method never receive a null helper.
        return Preconditions.checkNotNull(instance.providesMyNotificationsManagerHelper(
                deviceRegistrationHandler, cache, genericService, templateModelFactory, notificationHelper,
                notificationManagerHelper, mBoxModel, appProfilesModel));
    }

}
