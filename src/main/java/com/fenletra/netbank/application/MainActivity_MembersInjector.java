/*
 * Fills MainActivity's mainNavigator and switchbladeAppLifecycleObserverHelper fields from two
 * Dagger providers. injectMembers reads each provider once per call, navigator first, and passes
 * the values to the static setters. The setters assign the fields directly, so those fields must
 * be visible to this package, not private.
 */
package com.fenletra.netbank.application;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainNavigator> mainNavigatorProvider;

    private final Provider<SwitchbladeAppLifecycleObserverHelper> switchbladeAppLifecycleObserverHelperProvider;

    public MainActivity_MembersInjector(Provider<MainNavigator> mainNavigatorProvider, Provider<SwitchbladeAppLifecycleObserverHelper> switchbladeAppLifecycleObserverHelperProvider) {
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.switchbladeAppLifecycleObserverHelperProvider = switchbladeAppLifecycleObserverHelperProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Provider get is called on each injection, so nothing is cached between activity
        // instances in this class.
        injectMainNavigator(instance, mainNavigatorProvider.get());
        injectSwitchbladeAppLifecycleObserverHelper(instance, switchbladeAppLifecycleObserverHelperProvider.get());
    }

    public static MembersInjector<MainActivity> create(Provider<MainNavigator> mainNavigatorProvider, Provider<SwitchbladeAppLifecycleObserverHelper> switchbladeAppLifecycleObserverHelperProvider) {
        return new MainActivity_MembersInjector(mainNavigatorProvider, switchbladeAppLifecycleObserverHelperProvider);
    }

    /**
     * The annotation records the fully qualified name of the field that this setter writes.
     */
    @InjectedFieldSignature("com.fenletra.netbank.application.MainActivity.mainNavigator")
    public static void injectMainNavigator(MainActivity instance, MainNavigator mainNavigator) {
        instance.mainNavigator = mainNavigator;
    }

    @InjectedFieldSignature("com.fenletra.netbank.application.MainActivity.switchbladeAppLifecycleObserverHelper")
    public static void injectSwitchbladeAppLifecycleObserverHelper(MainActivity instance, SwitchbladeAppLifecycleObserverHelper switchbladeAppLifecycleObserverHelper) {
        instance.switchbladeAppLifecycleObserverHelper = switchbladeAppLifecycleObserverHelper;
    }
}
