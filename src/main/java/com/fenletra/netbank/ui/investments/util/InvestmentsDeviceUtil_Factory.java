package com.fenletra.netbank.ui.investments.util;

import inject.DependencyFactory;
import inject.Provider2;

import android.content.Context;

import com.fenletra.netbank.core.device.DeviceUtils;

/**
 * Factory for InvestmentsDeviceUtil.
 */
public final class InvestmentsDeviceUtil_Factory implements DependencyFactory<InvestmentsDeviceUtil> {
    /**
     * Providers are held rather than instances, so each get() call asks both providers again and
     * builds a fresh InvestmentsDeviceUtil.
     */
    private final Provider2<Context> contextProvider;

    private final Provider2<DeviceUtils> deviceUtilProvider;

    public InvestmentsDeviceUtil_Factory(Provider2<Context> contextProvider,
        Provider2<DeviceUtils> deviceUtilProvider) {
        this.contextProvider = contextProvider;
        this.deviceUtilProvider = deviceUtilProvider;
    }

    @Override public InvestmentsDeviceUtil get() {
        // Context is fetched before DeviceUtils; the argument order must match the constructor's
        // (context, deviceUtil).
        return newInstance(contextProvider.get(),deviceUtilProvider.get());
    }

    public static InvestmentsDeviceUtil_Factory create(Provider2<Context> contextProvider,
        Provider2<DeviceUtils> deviceUtilProvider) {
        return new InvestmentsDeviceUtil_Factory(contextProvider, deviceUtilProvider);
    }

    /**
     * Builds the object directly from ready values, bypassing the providers.
     */
    public static InvestmentsDeviceUtil newInstance(Context context, DeviceUtils deviceUtil) {
        return new InvestmentsDeviceUtil(context,deviceUtil);
    }
}
