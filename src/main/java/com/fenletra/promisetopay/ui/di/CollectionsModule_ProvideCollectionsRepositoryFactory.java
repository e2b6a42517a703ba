/*
 * Dagger factory for CollectionsRepository that combines an arrears service, a post-payment
 * experience service and a web tracker repository through the module's
 * provideCollectionsRepository. The factory keeps the module and the three providers from
 * construction and resolves the providers only when get is called, so building the factory creates
 * no service. Each get passes the three values in the fixed order arrears, experience, web
 * tracker. The module method takes them by position, so reordering either side means changing
 * both.
 */
package com.fenletra.promisetopay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService;
import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.promisetopay.data.repository.CollectionsRepository;

public final class CollectionsModule_ProvideCollectionsRepositoryFactory implements
        Factory<CollectionsRepository> {
    private final CollectionsModule module;

    private final Provider<AccountArrearsService> arrearsServiceProvider;

    private final Provider<PostPaymentExperienceService> experienceServiceProvider;

    private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

    public CollectionsModule_ProvideCollectionsRepositoryFactory(
            CollectionsModule module,
            Provider<AccountArrearsService> arrearsServiceProvider,
            Provider<PostPaymentExperienceService> experienceServiceProvider,
            Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
        this.module = module;
        this.arrearsServiceProvider = arrearsServiceProvider;
        this.experienceServiceProvider = experienceServiceProvider;
        this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    }

    @Override
    public CollectionsRepository get() {
        // Providers are resolved left to right on every call, so a provider that builds a new
        // object per call yields new service instances each time.
        return provideCollectionsRepository(
                module,
                arrearsServiceProvider.get(), experienceServiceProvider.get(), webTrackerRepositoryProvider.get());
    }

    public static CollectionsModule_ProvideCollectionsRepositoryFactory create(
            CollectionsModule module,
            Provider<AccountArrearsService> arrearsServiceProvider,
            Provider<PostPaymentExperienceService> experienceServiceProvider,
            Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
        return new CollectionsModule_ProvideCollectionsRepositoryFactory(module, arrearsServiceProvider, experienceServiceProvider, webTrackerRepositoryProvider);
    }

    public static CollectionsRepository provideCollectionsRepository(
            CollectionsModule instance,
            AccountArrearsService arrearsService,
            PostPaymentExperienceService experienceService,
            WebTrackerRepository webTrackerRepository) {
        // Throws NullPointerException if the module returns null, which keeps the non-null
        // contract for anything that injects the repository.
        return Preconditions.checkNotNullFromProvides(instance.provideCollectionsRepository(arrearsService, experienceService, webTrackerRepository));
    }
}
