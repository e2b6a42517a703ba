/*
 * Supplies a TargetedContentModel by implementing Dagger's Factory interface. The constructor or
 * create stores a BusinessModule and seven Providers: MBoxModel, ContentService, GmsAdvertising,
 * TargetedContentSwitch, UiAuthTools, Cache and WebTrackerRepository. Each get() takes one value
 * from every Provider in that order, passes them to the module's provideTargetedContentModel, and
 * rejects a null result. The fields never change after construction and nothing is cached, so each
 * get() queries every Provider again and calls the module again.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.cache.Cache;
import com.fenletra.business.targetedcontent.GmsAdvertising;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.business.targetedcontent.TargetedContentSwitch;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.utils.UiAuthTools;

public final class BusinessModule_ProvideTargetedContentModelFactory implements Factory<TargetedContentModel> {
    /**
     * Receiver of the instance method provideTargetedContentModel, passed to the static helper on
     * every get().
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
     * Stores the references only; no Provider is queried and nothing is null-checked here, so a
     * null argument shows up as a NullPointerException on the first get().
     */
    public BusinessModule_ProvideTargetedContentModelFactory(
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
    public TargetedContentModel get() {
        // Java evaluates these arguments left to right, so the Providers are queried in this
        // order; an exception from one skips every Provider after it and the module call.
        return provideTargetedContentModel(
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
     * Takes the constructor's parameters in the same order and forwards them unchanged.
     */
    public static BusinessModule_ProvideTargetedContentModelFactory create(
            BusinessModule module,
            Provider<MBoxModel> mBoxModelProvider,
            Provider<ContentService> contentServiceProvider,
            Provider<GmsAdvertising> gmsAdvertisingProvider,
            Provider<TargetedContentSwitch> targetedContentSwitchProvider,
            Provider<UiAuthTools> authToolsProvider,
            Provider<Cache> cacheProvider,
            Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
        return new BusinessModule_ProvideTargetedContentModelFactory(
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
     * Builds the model from values already in hand; the UiAuthTools value arrives as uiAuthTools,
     * the name the module method's argument list uses here.
     */
    public static TargetedContentModel provideTargetedContentModel(
            BusinessModule instance,
            MBoxModel mBoxModel,
            ContentService contentService,
            GmsAdvertising gmsAdvertising,
            TargetedContentSwitch targetedContentSwitch,
            UiAuthTools uiAuthTools,
            Cache cache,
            WebTrackerRepository webTrackerRepository) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on a null module result;
        // otherwise the module's reference is returned unchanged, so get() never yields null.
        return Preconditions.checkNotNull(
                instance.provideTargetedContentModel(
                        mBoxModel,
                        contentService,
                        gmsAdvertising,
                        targetedContentSwitch,
                        uiAuthTools,
                        cache,
                        webTrackerRepository));
    }
}
