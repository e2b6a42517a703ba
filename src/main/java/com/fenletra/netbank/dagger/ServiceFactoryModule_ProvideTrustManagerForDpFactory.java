/*
 * Supplies an X509TrustManager by handing an Application, the SelectedEnvironment and a
 * UserAgentInterceptor to ServiceFactoryModule.provideTrustManagerForDp, and fails fast if that
 * method returns null. The factory holds the module and one Provider per argument. get() resolves
 * the providers and delegates to the static method, which does the null check. The result is the
 * type the SSL socket factory providers in this package take as input.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.helix.UserAgentInterceptor;
import com.fenletra.tools.environments.config.SelectedEnvironment;

import javax.net.ssl.X509TrustManager;

public final class ServiceFactoryModule_ProvideTrustManagerForDpFactory implements Factory<X509TrustManager> {
    private final ServiceFactoryModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<SelectedEnvironment> selectedEnvironmentProvider;
    private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    /**
     * Resolves the three providers on every call, left to right, before the module method runs, so
     * no instance is kept here. An exception thrown by any provider leaves the module uncalled.
     */
    @Override
    public X509TrustManager get() {
        return provideTrustManagerForDp(module, applicationProvider.get(), selectedEnvironmentProvider.get(), userAgentInterceptorProvider.get());
    }

    public ServiceFactoryModule_ProvideTrustManagerForDpFactory(final ServiceFactoryModule module, final Provider<Application> applicationProvider, final Provider<SelectedEnvironment> selectedEnvironmentProvider, final Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.selectedEnvironmentProvider = selectedEnvironmentProvider;
        this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    }

    public static ServiceFactoryModule_ProvideTrustManagerForDpFactory create(final ServiceFactoryModule module, final Provider<Application> applicationProvider, final Provider<SelectedEnvironment> selectedEnvironmentProvider, final Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
        return new ServiceFactoryModule_ProvideTrustManagerForDpFactory(module, applicationProvider, selectedEnvironmentProvider, userAgentInterceptorProvider);
    }

    /**
     * Throws NullPointerException when the module returns null.
     */
    public static X509TrustManager provideTrustManagerForDp(final ServiceFactoryModule module, final Application application, final SelectedEnvironment selectedEnvironment, final UserAgentInterceptor userAgentInterceptor) {
        return Preconditions.checkNotNull(module.provideTrustManagerForDp(application, selectedEnvironment, userAgentInterceptor));
    }
}
