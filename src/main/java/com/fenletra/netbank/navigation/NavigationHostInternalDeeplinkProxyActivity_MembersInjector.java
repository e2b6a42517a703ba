/*
 * Sets the mapper field of NavigationHostInternalDeeplinkProxyActivity from a
 * NavigationRouteMapper provider. Each injectMembers call fetches a value with get and passes it
 * to the static injectMapper, which assigns the field directly.
 */
package com.fenletra.netbank.navigation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class NavigationHostInternalDeeplinkProxyActivity_MembersInjector implements MembersInjector<NavigationHostInternalDeeplinkProxyActivity> {
    private final Provider<NavigationRouteMapper> mapperProvider;

    public NavigationHostInternalDeeplinkProxyActivity_MembersInjector(Provider<NavigationRouteMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public void injectMembers(NavigationHostInternalDeeplinkProxyActivity instance) {
        // The provider is asked on every call, so injecting twice calls get twice.
        injectMapper(instance, mapperProvider.get());
    }

    public static MembersInjector<NavigationHostInternalDeeplinkProxyActivity> create(Provider<NavigationRouteMapper> mapperProvider) {
        return new NavigationHostInternalDeeplinkProxyActivity_MembersInjector(mapperProvider);
    }

    @InjectedFieldSignature("com.fenletra.netbank.navigation.NavigationHostInternalDeeplinkProxyActivity.mapper")
    public static void injectMapper(NavigationHostInternalDeeplinkProxyActivity instance, NavigationRouteMapper mapper) {
        // The value is stored as given, with no null check here.
        instance.mapper = mapper;
    }

}
