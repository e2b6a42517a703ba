/*
 * Builds a MainNavigator from a MainNavigatorHelper for Dagger. create only wraps the provider, so
 * nothing is resolved until get is called. Each get pulls a helper from the provider and passes it
 * to newInstance, which calls the constructor.
 */
package com.fenletra.netbank.application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.application.navigation.MainNavigatorHelper;

public final class MainNavigator_Factory implements Factory<MainNavigator> {
    private final Provider<MainNavigatorHelper> mainNavigatorHelperProvider;

    public MainNavigator_Factory(Provider<MainNavigatorHelper> mainNavigatorHelperProvider) {
        this.mainNavigatorHelperProvider = mainNavigatorHelperProvider;
    }

    @Override
    public MainNavigator get() {
        return newInstance(mainNavigatorHelperProvider.get());
    }

    public static MainNavigator_Factory create(Provider<MainNavigatorHelper> mainNavigatorHelperProvider) {
        return new MainNavigator_Factory(mainNavigatorHelperProvider);
    }

    public static MainNavigator newInstance(MainNavigatorHelper mainNavigatorHelper) {
        return new MainNavigator(mainNavigatorHelper);
    }
}
