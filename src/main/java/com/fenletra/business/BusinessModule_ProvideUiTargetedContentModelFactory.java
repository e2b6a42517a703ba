/*
 * Supplies a UiTargetedContentModel by implementing Dagger's Factory interface. It takes the same
 * seven dependencies, in the same order, as the TargetedContentModel factory: MBoxModel,
 * ContentService, GmsAdvertising, TargetedContentSwitch, UiAuthTools, Cache and
 * WebTrackerRepository. Unlike that factory, it calls the module's provideUiTargetedContentModel.
 * Each get() queries every Provider again and calls the module again, since nothing is cached
 * here, and a null result is rejected.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.cache.Cache;
import com.fenletra.business.targetedcontent.GmsAdvertising;
import com.fenletra.business.targetedcontent.TargetedContentSwitch;
import com.fenletra.business.targetedcontent.UiTargetedContentModel;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.utils.UiAuthTools;

public final class BusinessModule_ProvideUiTargetedContentModelFactory implements Factory<UiTargetedContentModel> {
    /**
     * Receiver of provideUiTargetedContentModel; it is kept for the factory's whole life and
     * handed to the static helper on every get().
     */
    private final BusinessModule module;

    private final Provider<MBoxModel> mBoxModelProvider;

    private final Provider<ContentService> contentServiceProvider;

    private final Provider<GmsAdvertising> gmsAdvertisingProvider;

    private final Provider<TargetedContentSwitch> targetedContentSwitchProvider;

    private final Provider<UiAuthTools> authToolsProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

    /**
     * Only stores the module and the seven Providers; none is called or null-checked until get().
     */
    public BusinessModule_ProvideUiTargetedContentModelFactory(
            BusinessModule module,
            Provider<MBoxModel> mBoxModelProvider,
            Provider<ContentService> contentServiceProvider,
            Provider<GmsAdvertising> gmsAdvertisingProvider,
            Provider<TargetedContentSwitch> targetedContentSwitchProvider,
            Provider<UiAuthTools> authToolsProvider,
            Provider<Cache> cacheProvider,
            Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
        this.module = module;
        this.mBoxModelProvider = mBoxModelProvider;
        this.contentServiceProvider = contentServiceProvider;
        this.gmsAdvertisingProvider = gmsAdvertisingProvider;
        this.targetedContentSwitchProvider = targetedContentSwitchProvider;
        this.authToolsProvider = authToolsProvider;
        this.cacheProvider = cacheProvider;
        this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    }

    @Override
    public UiTargetedContentModel get() {
        // Providers are queried left to right in this order; if one throws, later Providers are
        // not queried and the module method does not run.
        return provideUiTargetedContentModel(
                module,
                mBoxModelProvider.get(),
                contentServiceProvider.get(),
                gmsAdvertisingProvider.get(),
                targetedContentSwitchProvider.get(),
                authToolsProvider.get(),
                cacheProvider.get(),
                webTrackerRepositoryProvider.get());
    }

    /**
     * Forwards its eight arguments to the constructor unchanged and in the same order.
     */
    public static BusinessModule_ProvideUiTargetedContentModelFactory create(
            BusinessModule module,
            Provider<MBoxModel> mBoxModelProvider,
            Provider<ContentService> contentServiceProvider,
            Provider<GmsAdvertising> gmsAdvertisingProvider,
            Provider<TargetedContentSwitch> targetedContentSwitchProvider,
            Provider<UiAuthTools> authToolsProvider,
            Provider<Cache> cacheProvider,
            Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
        return new BusinessModule_ProvideUiTargetedContentModelFactory(
                module,
                mBoxModelProvider,
                contentServiceProvider,
                gmsAdvertisingProvider,
                targetedContentSwitchProvider,
                authToolsProvider,
                cacheProvider,
                webTrackerRepositoryProvider);
    }

    /**
     * Lets callers build the model from existing values without Providers; get() is this call fed
     * by the seven Providers.
     */
    public static UiTargetedContentModel provideUiTargetedContentModel(
            BusinessModule instance,
            MBoxModel mBoxModel,
            ContentService contentService,
            GmsAdvertising gmsAdvertising,
            TargetedContentSwitch targetedContentSwitch,
            UiAuthTools uiAuthTools,
            Cache cache,
            WebTrackerRepository webTrackerRepository) {
        // A null from the module becomes a NullPointerException here; a non-null result is
        // returned as is.
        return Preconditions.checkNotNull(
                instance.provideUiTargetedContentModel(
                        mBoxModel,
                        contentService,
                        gmsAdvertising,
                        targetedContentSwitch,
                        uiAuthTools,
                        cache,
                        webTrackerRepository));
    }
}
