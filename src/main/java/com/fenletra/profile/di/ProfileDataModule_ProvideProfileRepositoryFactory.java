/*
 * Supplies ProfileRepository to Dagger from ProfileDataModule.provideProfileRepository, which
 * takes six dependencies: an Application, a ProfileService, a ProfileCache, a DataStorageV2, a
 * ProfileRepositorySwitch and a CoroutineScope. The factory holds the module and one provider per
 * dependency. get resolves all six on every call, in that order, and passes them to the static
 * provideProfileRepository, which forwards them to the module.
 */
package com.fenletra.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.profile.cache.ProfileCache;
import com.fenletra.profile.repository.ProfileRepository;
import com.fenletra.profile.repository.ProfileRepositorySwitch;
import com.fenletra.profile.service.ProfileService;
import com.fenletra.storage.DataStorageV2;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileDataModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
    private final ProfileDataModule module;

    /**
     * Named contextProvider but typed as Application; the module receives this value as its
     * context argument.
     */
    private final Provider<Application> contextProvider;

    private final Provider<ProfileService> profileServiceProvider;

    private final Provider<ProfileCache> profileCacheProvider;

    private final Provider<DataStorageV2> storageProvider;

    private final Provider<ProfileRepositorySwitch> switchProvider;

    private final Provider<CoroutineScope> coroutineScopeProvider;

    public ProfileDataModule_ProvideProfileRepositoryFactory(ProfileDataModule module,
            Provider<Application> contextProvider, Provider<ProfileService> profileServiceProvider,
            Provider<ProfileCache> profileCacheProvider, Provider<DataStorageV2> storageProvider,
            Provider<ProfileRepositorySwitch> switchProvider,
            Provider<CoroutineScope> coroutineScopeProvider) {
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
        // Each provider is resolved again on every get, so whether the service, cache or storage
        // are shared across repositories depends on how those providers are bound.
        return provideProfileRepository(module, contextProvider.get(), profileServiceProvider.get(),
                profileCacheProvider.get(), storageProvider.get(), switchProvider.get(),
                coroutineScopeProvider.get());
    }

    public static ProfileDataModule_ProvideProfileRepositoryFactory create(ProfileDataModule module,
            Provider<Application> contextProvider, Provider<ProfileService> profileServiceProvider,
            Provider<ProfileCache> profileCacheProvider, Provider<DataStorageV2> storageProvider,
            Provider<ProfileRepositorySwitch> switchProvider,
            Provider<CoroutineScope> coroutineScopeProvider) {
        return new ProfileDataModule_ProvideProfileRepositoryFactory(module, contextProvider, profileServiceProvider, profileCacheProvider, storageProvider, switchProvider, coroutineScopeProvider);
    }

    public static ProfileRepository provideProfileRepository(ProfileDataModule instance,
            Application context, ProfileService profileService, ProfileCache profileCache,
            DataStorageV2 storage, ProfileRepositorySwitch switch_, CoroutineScope coroutineScope) {
        // Throws NullPointerException if the module returns null, so no null repository ever
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(context, profileService, profileCache, storage, switch_, coroutineScope));
    }
}
