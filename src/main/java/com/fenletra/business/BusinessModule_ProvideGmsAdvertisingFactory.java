/*
 * Provides a GmsAdvertising object straight from BusinessModule.provideGmsAdvertising, which takes
 * no inputs, so the factory holds only the module.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.targetedcontent.GmsAdvertising;

public final class BusinessModule_ProvideGmsAdvertisingFactory implements Factory<GmsAdvertising> {
    private final BusinessModule module;

    public BusinessModule_ProvideGmsAdvertisingFactory(BusinessModule module) {
        this.module = module;
    }

    @Override
    public GmsAdvertising get() {
        // Calls the module again on every get; sharing one instance depends on the module.
        return provideGmsAdvertising(module);
    }

    public static BusinessModule_ProvideGmsAdvertisingFactory create(BusinessModule module) {
        return new BusinessModule_ProvideGmsAdvertisingFactory(module);
    }

    public static GmsAdvertising provideGmsAdvertising(BusinessModule instance) {
        // A null from the module becomes a NullPointerException, so injection never receives null.
        return Preconditions.checkNotNullFromProvides(instance.provideGmsAdvertising());
    }
}
