/*
 * Dagger members injector that sets LaunchOrDownloadActivity.deviceUtils from a provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectDeviceUtils, which writes the field directly.
 */
package com.fenletra.netbank.feature.navigation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;

public final class LaunchOrDownloadActivity_MembersInjector implements MembersInjector<LaunchOrDownloadActivity> {

    private final Provider<DeviceUtils> deviceUtilsProvider;

    public LaunchOrDownloadActivity_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider2) {
        this.deviceUtilsProvider = deviceUtilsProvider2;
    }

    public static MembersInjector<LaunchOrDownloadActivity> create(Provider<DeviceUtils> deviceUtilsProvider2) {
        return new LaunchOrDownloadActivity_MembersInjector(deviceUtilsProvider2);
    }

    public void injectMembers(LaunchOrDownloadActivity instance) {
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in the same package as
     * the activity.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.navigation.view.LaunchOrDownloadActivity.deviceUtils")
    public static void injectDeviceUtils(LaunchOrDownloadActivity instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }
}
