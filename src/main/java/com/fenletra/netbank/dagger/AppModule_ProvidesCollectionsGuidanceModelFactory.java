/*
 * Produces a CollectionsGuidanceModel by taking a PostPaymentExperienceService, a ContentService
 * and a WebTrackerRepository from their providers and passing them, in that order, to
 * AppModule.providesCollectionsGuidanceModel. The factory holds only the module and the three
 * providers, all fixed at construction, so it keeps no mutable state between calls. Every get()
 * fetches values from the providers and invokes the module again; whether the model is shared
 * depends on the module and the providers.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.business.collections.CollectionsGuidanceModel;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;

public final class AppModule_ProvidesCollectionsGuidanceModelFactory implements Factory<CollectionsGuidanceModel> {


    private final AppModule module;
    private final Provider<PostPaymentExperienceService> postPaymentExperienceServiceProvider;
    private final Provider<ContentService> contentServiceProvider;
    private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

    @Override
    public CollectionsGuidanceModel get() {
        // All three provider lookups happen before the module call; a failure in any of them stops
        // the model from being built.
        return providesCollectionsGuidanceModel(module, postPaymentExperienceServiceProvider.get
                (), contentServiceProvider.get(), webTrackerRepositoryProvider.get());
    }

    /**
     * The constructor and create() take the same arguments in the same order. Because the three
     * providers have distinct types, swapping two of them is a compile error.
     */
    public AppModule_ProvidesCollectionsGuidanceModelFactory(AppModule module, Provider<PostPaymentExperienceService>
            postPaymentExperienceServiceProvider, Provider<ContentService> contentServiceProvider,
                                                             Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
        this.module = module;
        this.postPaymentExperienceServiceProvider = postPaymentExperienceServiceProvider;
        this.contentServiceProvider = contentServiceProvider;
        this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    }

    public static AppModule_ProvidesCollectionsGuidanceModelFactory create(AppModule module,
                                                                           Provider<PostPaymentExperienceService> postPaymentExperienceServiceProvider,
                                                                           Provider<ContentService> contentServiceProvider,
                                                                           Provider<WebTrackerRepository> webTrackerRepositoryProvider) {

        return new AppModule_ProvidesCollectionsGuidanceModelFactory(module,
                postPaymentExperienceServiceProvider, contentServiceProvider,
                webTrackerRepositoryProvider);
    }

    public static CollectionsGuidanceModel providesCollectionsGuidanceModel(AppModule module,
                                                                            PostPaymentExperienceService postPaymentExperienceService, ContentService contentService,
                                                                            WebTrackerRepository webTrackerRepository) {
        // The argument order must match the module method's parameter list: service, content,
        // tracker. A null result triggers a NullPointerException from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.providesCollectionsGuidanceModel(postPaymentExperienceService,
                contentService, webTrackerRepository));
    }
}
