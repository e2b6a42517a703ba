package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mynotifications.model.TemplateModelFactory;
import com.google.gson.Gson;

/**
 * The type Business module provides template model factory factory.
 */
public final class BusinessModule_ProvidesTemplateModelFactoryFactory implements Factory<TemplateModelFactory> {

    private final BusinessModule module;

    private final Provider<Gson> gsonProvider;

    @Override
    public TemplateModelFactory get() {
        // A Gson is resolved from the provider on every get, and the result goes through the null
        // check in providesTemplateModelFactory.
        return providesTemplateModelFactory(module, gsonProvider.get());
    }

    /**
     * Instantiates a new Business module provides template model factory factory.
     *
     * @param module       the module
     * @param gsonProvider the gson provider
     */
    public BusinessModule_ProvidesTemplateModelFactoryFactory(
            BusinessModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Create business module provides template model factory factory.
     *
     * @param module       the module
     * @param gsonProvider the gson provider
     *
     * @return the business module provides template model factory factory
     */
    public static BusinessModule_ProvidesTemplateModelFactoryFactory create(
            BusinessModule module, Provider<Gson> gsonProvider) {

        return new BusinessModule_ProvidesTemplateModelFactoryFactory(module, gsonProvider);
    }

    /**
     * Provides template model factory template model factory.
     *
     * @param instance the instance
     * @param gson     the gson
     *
     * @return the template model factory
     */
    public static TemplateModelFactory providesTemplateModelFactory(BusinessModule instance, Gson gson) {
        // Preconditions.checkNotNull rejects a null TemplateModelFactory from the module.
        return Preconditions.checkNotNull(instance.providesTemplateModelFactory(gson));
    }

}
