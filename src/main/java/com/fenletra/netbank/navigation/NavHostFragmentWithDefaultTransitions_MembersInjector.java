/*
 * Injects the globalTransitionsSwitch field of a NavHostFragmentWithDefaultTransitions from a
 * provider. injectMembers calls get on the provider for each injection and hands the value to the
 * static injectGlobalTransitionsSwitch, which assigns the field directly. create is a static
 * factory for the same injector.
 */
package com.fenletra.netbank.navigation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.honeycomb.transitions.GlobalTransitionsSwitch;

public final class NavHostFragmentWithDefaultTransitions_MembersInjector implements MembersInjector<NavHostFragmentWithDefaultTransitions> {
    private final Provider<GlobalTransitionsSwitch> globalTransitionsSwitchProvider;

    public NavHostFragmentWithDefaultTransitions_MembersInjector(Provider<GlobalTransitionsSwitch> globalTransitionsSwitchProvider) {
        this.globalTransitionsSwitchProvider = globalTransitionsSwitchProvider;
    }

    @Override
    public void injectMembers(NavHostFragmentWithDefaultTransitions instance) {
        injectGlobalTransitionsSwitch(instance, globalTransitionsSwitchProvider.get());
    }

    public static MembersInjector<NavHostFragmentWithDefaultTransitions> create(Provider<GlobalTransitionsSwitch> globalTransitionsSwitchProvider) {
        return new NavHostFragmentWithDefaultTransitions_MembersInjector(globalTransitionsSwitchProvider);
    }

    @InjectedFieldSignature("com.fenletra.netbank.navigation.NavHostFragmentWithDefaultTransitions.globalTransitionsSwitch")
    public static void injectGlobalTransitionsSwitch(NavHostFragmentWithDefaultTransitions instance, GlobalTransitionsSwitch globalTransitionsSwitch) {
        // Writes the field directly, so the field must be accessible from this package; this
        // setter can also be called without an injector instance.
        instance.globalTransitionsSwitch = globalTransitionsSwitch;
    }

}
