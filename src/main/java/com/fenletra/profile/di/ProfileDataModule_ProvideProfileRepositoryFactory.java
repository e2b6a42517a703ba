package com.fenletra.profile.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.profile.cache.ProfileCache;
import com.fenletra.profile.repository.ProfileRepository;
import com.fenletra.profile.repository.ProfileRepositorySwitch;
import com.fenletra.profile.service.ProfileService;
import com.fenletra.storage.DataStorageV2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the profile repository; all six dependencies come from providers, and the module decides
 * how they are combined.
 */
public final class ProfileDataModule_ProvideProfileRepositoryFactory implements d_2<ProfileRepository> {
    private final ProfileDataModule module;

    private final h_2<Application> contextProvider;

    private final h_2<ProfileService> profileServiceProvider;

    private final h_2<ProfileCache> profileCacheProvider;

    private final h_2<DataStorageV2> storageProvider;

    private final h_2<ProfileRepositorySwitch> switchProvider;

    private final h_2<CoroutineScope> coroutineScopeProvider;

    public ProfileDataModule_ProvideProfileRepositoryFactory(ProfileDataModule module,
            h_2<Application> contextProvider, h_2<ProfileService> profileServiceProvider,
            h_2<ProfileCache> profileCacheProvider, h_2<DataStorageV2> storageProvider,
            h_2<ProfileRepositorySwitch> switchProvider,
            h_2<CoroutineScope> coroutineScopeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.profileCacheProvider = profileCacheProvider;
        this.storageProvider = storageProvider;
        this.switchProvider = switchProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public ProfileRepository get() {
        // Argument order must match provideProfileRepository: context, service, cache, storage,
        // switch, then scope.
        return provideProfileRepository(module, contextProvider.get(), profileServiceProvider.get(),
                profileCacheProvider.get(), storageProvider.get(), switchProvider.get(),
                coroutineScopeProvider.get());
    }

    public static ProfileDataModule_ProvideProfileRepositoryFactory create(ProfileDataModule module,
            h_2<Application> contextProvider, h_2<ProfileService> profileServiceProvider,
            h_2<ProfileCache> profileCacheProvider, h_2<DataStorageV2> storageProvider,
            h_2<ProfileRepositorySwitch> switchProvider,
            h_2<CoroutineScope> coroutineScopeProvider) {
        return new ProfileDataModule_ProvideProfileRepositoryFactory(module, contextProvider, profileServiceProvider, profileCacheProvider, storageProvider, switchProvider, coroutineScopeProvider);
    }

    /**
     * The parameter is named switch_ because switch is a Java keyword.
     */
    public static ProfileRepository provideProfileRepository(ProfileDataModule instance,
            Application context, ProfileService profileService, ProfileCache profileCache,
            DataStorageV2 storage, ProfileRepositorySwitch switch_, CoroutineScope coroutineScope) {
        return g_2.f(instance.provideProfileRepository(context, profileService, profileCache, storage, switch_, coroutineScope));
    }
}
