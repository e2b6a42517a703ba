package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.utils.IGmsAdvertising;

/**
 * The type Business module provides GMS advertising factory.
 */
public final class BusinessModule_ProvidesIGmsAdvertisingFactory implements Factory<IGmsAdvertising> {

    private final BusinessModule module;

    @Override
    public IGmsAdvertising get() {
        // No inputs are needed, so get simply hands the stored module to the static provides
        // method.
        return providesIGmsAdvertising(module);
    }

    /**
     * Instantiates a new Business module provides GMS advertising factory.
     *
     * @param module the module
     */
    public BusinessModule_ProvidesIGmsAdvertisingFactory(
            BusinessModule module) {
        this.module = module;
    }

    /**
     * Create business module provides GMS advertising factory.
     *
     * @param module the module
     *
     * @return the business module provides GMS advertising factory
     */
    public static BusinessModule_ProvidesIGmsAdvertisingFactory create(
            BusinessModule module) {

        return new BusinessModule_ProvidesIGmsAdvertisingFactory(
                module);
    }

    /**
     * Provides GMS advertising IGms advertising.
     *
     * @param instance the module instance
     * @return the IGms advertising
     */
    public static IGmsAdvertising providesIGmsAdvertising(BusinessModule instance) {
        // A null result from the module is turned into an immediate failure instead of being
        // handed on to callers.
        return Preconditions.checkNotNull(instance.providesIGmsAdvertising());
    }

}
