/*
 * Produces the DeviceAuthenticationTracker by taking a DeviceAuthenticationEventBroadcastReceiver
 * from its provider and passing it to the module's provideDeviceAuthenticationTracker. It is the
 * middle link between the receiver factory and the TokenisationPaymentAuthenticationStateTracker
 * factory, which takes this tracker as its input. A request for the payment tracker therefore
 * resolves the receiver, then the device tracker, then the payment tracker, in that order.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.states.DeviceAuthenticationTracker;
import com.fenletra.netbank.receivers.DeviceAuthenticationEventBroadcastReceiver;

public final class AppTokenisationModule_ProvideDeviceAuthenticationTrackerFactory implements Factory<DeviceAuthenticationTracker> {
    /**
     * Read only inside get, so constructing this factory builds no receiver.
     */
    private final Provider<DeviceAuthenticationEventBroadcastReceiver> deviceAuthenticationEventBroadcastReceiverProvider;
    private final AppTokenisationModule module;

    public AppTokenisationModule_ProvideDeviceAuthenticationTrackerFactory(AppTokenisationModule module, Provider<DeviceAuthenticationEventBroadcastReceiver> deviceAuthenticationEventBroadcastReceiverProvider2) {
        this.module = module;
        this.deviceAuthenticationEventBroadcastReceiverProvider = deviceAuthenticationEventBroadcastReceiverProvider2;
    }

    public static AppTokenisationModule_ProvideDeviceAuthenticationTrackerFactory create(AppTokenisationModule module, Provider<DeviceAuthenticationEventBroadcastReceiver> deviceAuthenticationEventBroadcastReceiverProvider2) {
        return new AppTokenisationModule_ProvideDeviceAuthenticationTrackerFactory(module, deviceAuthenticationEventBroadcastReceiverProvider2);
    }

    public static DeviceAuthenticationTracker provideDeviceAuthenticationTracker(AppTokenisationModule instance, DeviceAuthenticationEventBroadcastReceiver deviceAuthenticationEventBroadcastReceiver) {
        // The module's result is checked for null, so a missing tracker surfaces as
        // NullPointerException rather than a null value.
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceAuthenticationTracker(deviceAuthenticationEventBroadcastReceiver));
    }

    @Override
    public DeviceAuthenticationTracker get() {
        // Each call fetches the receiver again before delegating to the module.
        return provideDeviceAuthenticationTracker(this.module, this.deviceAuthenticationEventBroadcastReceiverProvider.get());
    }
}
