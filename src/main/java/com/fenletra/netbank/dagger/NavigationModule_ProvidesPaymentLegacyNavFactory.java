/*
 * Creates a PaymentLegacyNav by calling NavigationModule.providesPaymentLegacyNav with no
 * arguments. Unlike the factories that take an Application, it holds only the module and needs no
 * other dependency.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.navigation.PaymentLegacyNav;

public final class NavigationModule_ProvidesPaymentLegacyNavFactory
    implements Factory<PaymentLegacyNav> {

    private final NavigationModule module;

    public NavigationModule_ProvidesPaymentLegacyNavFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public PaymentLegacyNav get() {
        return providesPaymentLegacyNav(module);
    }

    public static NavigationModule_ProvidesPaymentLegacyNavFactory create(NavigationModule module) {
        return new NavigationModule_ProvidesPaymentLegacyNavFactory(module);
    }

    public static PaymentLegacyNav providesPaymentLegacyNav(NavigationModule module) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.providesPaymentLegacyNav());
    }
}
