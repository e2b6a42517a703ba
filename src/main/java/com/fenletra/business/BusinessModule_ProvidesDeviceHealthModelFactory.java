package com.fenletra.business;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import android.app.Application;

import androidx.work.WorkManager;

import com.fenletra.devicehealth.AppsFinder;
import com.fenletra.devicehealth.DeviceHealthHandler;
import com.fenletra.devicehealth.DeviceHealthModel;
import com.fenletra.devicehealth.DeviceHealthService;

/**
 * The type Business module provides device health model factory.
 */
public final class BusinessModule_ProvidesDeviceHealthModelFactory implements Factory<DeviceHealthModel> {

    /**
     * Module whose provides method builds every model this factory returns; it is called once per
     * get, with no caching here.
     */
    private final BusinessModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<DeviceHealthService> deviceHealthServiceProvider;

    private final Provider<AppsFinder> appsFinderProvider;

    private final Provider<WorkManager> workManagerProvider;

    private final Provider<DeviceHealthHandler> deviceHealthHandlerProvider;

    /**
     * Every call to get builds a new model; any sharing of instances has to come from the scope of
     * whoever wraps this factory.
     */
    @Override
    public DeviceHealthModel get() {
        // Each get resolves the first four providers eagerly, but the handler is wrapped by
        // ScopedProvider.lazy, so it is resolved only when the model asks for it.
        return providesDeviceHealthModel(
                module, applicationProvider.get(), deviceHealthServiceProvider.get(), appsFinderProvider.get(),
                workManagerProvider.get(), DoubleCheck.lazy(deviceHealthHandlerProvider));
    }

    /**
     * Instantiates a new Business module provides device health model factory.
     *
     * @param module                   the module
     * @param applicationProvider      application provider
     * @param deviceHealthServiceProvider the device health service provider
     * @param appsFinderProvider       the apps finder provider
     * @param workManagerProvider      the work manager provider
     * @param deviceHealthHandlerProvider the device health handler provider
     */
    public BusinessModule_ProvidesDeviceHealthModelFactory(
            BusinessModule module, Provider<Application> applicationProvider,
            Provider<DeviceHealthService> deviceHealthServiceProvider, Provider<AppsFinder> appsFinderProvider,
            Provider<WorkManager> workManagerProvider, Provider<DeviceHealthHandler> deviceHealthHandlerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.deviceHealthServiceProvider = deviceHealthServiceProvider;
        this.appsFinderProvider = appsFinderProvider;
        this.workManagerProvider = workManagerProvider;
        this.deviceHealthHandlerProvider = deviceHealthHandlerProvider;
    }

    /**
     * Create business module provides device health model factory.
     *
     * @param module                   the module
     * @param applicationProvider      application provider
     * @param deviceHealthServiceProvider the device health service provider
     * @param appsFinderProvider       the apps finder provider
     * @param workManagerProvider      the work manager provider
     * @param deviceHealthHandlerProvider the device health handler provider
     *
     * @return the business module provides device health model factory
     */
    public static BusinessModule_ProvidesDeviceHealthModelFactory create(
            BusinessModule module, Provider<Application> applicationProvider,
            Provider<DeviceHealthService> deviceHealthServiceProvider,
            Provider<AppsFinder> appsFinderProvider, Provider<WorkManager> workManagerProvider,
            Provider<DeviceHealthHandler> deviceHealthHandlerProvider) {
        // Plain wrapper around the constructor; the arguments keep the same order the constructor
        // declares.
        return new BusinessModule_ProvidesDeviceHealthModelFactory(
                module, applicationProvider, deviceHealthServiceProvider, appsFinderProvider,
                workManagerProvider, deviceHealthHandlerProvider);
    }

    /**
     * Provides device health model device health model.
     *
     * @param instance                 the module instance
     * @param application              the application
     * @param deviceHealthService      the device health service    
     * @param appsFinder               the apps finder
     * @param workManager              the work manager
     * @param deviceHealthHandler      the device health handler
     *
     * @return the device health model
     */
    public static DeviceHealthModel providesDeviceHealthModel(
            BusinessModule instance, Application application, DeviceHealthService deviceHealthService,
            AppsFinder appsFinder, WorkManager workManager, Lazy<DeviceHealthHandler> deviceHealthHandler) {
        // Preconditions.checkNotNull makes a null returned by the module fail right here instead
        // of reaching the model's callers.
        return Preconditions.checkNotNull(
                instance.providesDeviceHealthModel(application, deviceHealthService, appsFinder,
                        workManager, deviceHealthHandler));
    }

}
