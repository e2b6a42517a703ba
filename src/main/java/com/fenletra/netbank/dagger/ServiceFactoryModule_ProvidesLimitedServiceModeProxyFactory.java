/*
 * Supplies the ServiceProxy that ServiceFactoryModule.providesLimitedServiceModeProxy builds from
 * a LimitedServiceModeSwitch. get() fetches the switch from its Provider on each call, and the
 * static method throws NullPointerException if the module returns null. ServiceProxy is also an
 * input of the generic service builder factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.lsm.LimitedServiceModeSwitch;
import com.fenletra.tools.environments.ServiceProxy;

public final class ServiceFactoryModule_ProvidesLimitedServiceModeProxyFactory implements Factory<ServiceProxy> {
    private final ServiceFactoryModule module;
    /**
     * Resolved only inside get(), so the switch is not created when the factory is.
     */
    private final Provider<LimitedServiceModeSwitch> switchProvider;

    @Override
    public ServiceProxy get() {
        return providesLimitedServiceModeProxy(module, switchProvider.get());
    }

    public ServiceFactoryModule_ProvidesLimitedServiceModeProxyFactory(final ServiceFactoryModule module, final Provider<LimitedServiceModeSwitch> switchProvider) {
        this.module = module;
        this.switchProvider = switchProvider;
    }

    /**
     * Same as the constructor.
     */
    public static ServiceFactoryModule_ProvidesLimitedServiceModeProxyFactory create(final ServiceFactoryModule module, final Provider<LimitedServiceModeSwitch> switchProvider) {
        return new ServiceFactoryModule_ProvidesLimitedServiceModeProxyFactory(module, switchProvider);
    }

    public static ServiceProxy providesLimitedServiceModeProxy(final ServiceFactoryModule module, final LimitedServiceModeSwitch limitedServiceModeSwitch) {
        return Preconditions.checkNotNull(module.providesLimitedServiceModeProxy(limitedServiceModeSwitch));
    }
}
