/*
 * Supplies a DpCallInterceptor built by ServiceFactoryModule.providesDpInterceptor from a
 * DigitalPlatformTokenHandler and a Helix instance. get() pulls both from their Providers and
 * passes them through the static method, which rejects a null result. The interceptor is the type
 * the DP HTTP client providers here accept.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpCallInterceptor;
import com.fenletra.dpservice.token.DigitalPlatformTokenHandler;
import com.fenletra.helix.Helix;

public final class ServiceFactoryModule_ProvidesDpInterceptorFactory implements Factory<DpCallInterceptor> {
    private final ServiceFactoryModule module;
    private final Provider<DigitalPlatformTokenHandler> digitalPlatformTokenHandlerProvider;
    private final Provider<Helix> helixProvider;

    /**
     * The token handler is resolved before Helix, and both are fetched again on each call, so
     * whether instances are shared depends on the bound providers.
     */
    @Override
    public DpCallInterceptor get() {
        return providesDpInterceptor(module, digitalPlatformTokenHandlerProvider.get(), helixProvider.get());
    }

    public ServiceFactoryModule_ProvidesDpInterceptorFactory(final ServiceFactoryModule module, final Provider<DigitalPlatformTokenHandler> digitalPlatformTokenHandlerProvider, final Provider<Helix> helixProvider) {
        this.module = module;
        this.digitalPlatformTokenHandlerProvider = digitalPlatformTokenHandlerProvider;
        this.helixProvider = helixProvider;
    }

    public static ServiceFactoryModule_ProvidesDpInterceptorFactory create(final ServiceFactoryModule module, final Provider<DigitalPlatformTokenHandler> digitalPlatformTokenHandlerProvider, final Provider<Helix> helixProvider) {
        return new ServiceFactoryModule_ProvidesDpInterceptorFactory(module, digitalPlatformTokenHandlerProvider, helixProvider);
    }

    /**
     * Usable without a factory when both arguments are already at hand. A null from the module
     * becomes a NullPointerException.
     */
    public static DpCallInterceptor providesDpInterceptor(final ServiceFactoryModule module, final DigitalPlatformTokenHandler digitalPlatformTokenHandler, final Helix helix) {
        return Preconditions.checkNotNull(module.providesDpInterceptor(digitalPlatformTokenHandler, helix));
    }
}
