/*
 * Builds InvestmentsDeviceUtil objects for Dagger. The constructor keeps a Context provider and a
 * DeviceUtils provider. get() draws one value from each and passes them to newInstance, which
 * calls the constructor directly. newInstance() also lets callers build an instance from values
 * they already have, without any provider.
 */
package com.fenletra.netbank.ui.investments.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.core.device.DeviceUtils;

/**
 * Factory for InvestmentsDeviceUtil.
 */
public final class InvestmentsDeviceUtil_Factory implements Factory<InvestmentsDeviceUtil> {
    private final Provider<Context> contextProvider;

    private final Provider<DeviceUtils> deviceUtilProvider;

    public InvestmentsDeviceUtil_Factory(Provider<Context> contextProvider,
        Provider<DeviceUtils> deviceUtilProvider) {
        this.contextProvider = contextProvider;
        this.deviceUtilProvider = deviceUtilProvider;
    }

    @Override public InvestmentsDeviceUtil get() {
        // Both providers are asked again on every call and a new object is returned each time, so
        // this factory caches nothing.
        return newInstance(contextProvider.get(),deviceUtilProvider.get());
    }

    public static InvestmentsDeviceUtil_Factory create(Provider<Context> contextProvider,
        Provider<DeviceUtils> deviceUtilProvider) {
        return new InvestmentsDeviceUtil_Factory(contextProvider, deviceUtilProvider);
    }

    public static InvestmentsDeviceUtil newInstance(Context context, DeviceUtils deviceUtil) {
        return new InvestmentsDeviceUtil(context,deviceUtil);
    }
}
