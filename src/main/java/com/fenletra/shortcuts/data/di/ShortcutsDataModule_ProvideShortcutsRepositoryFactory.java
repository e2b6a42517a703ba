/*
 * Supplies a ShortcutsRepository to Dagger by fetching a DataStorageV2 from the provider and
 * passing it to the module's provideShortcutsRepository method. The constructor or the static
 * create method captures the module and provider once. After that, each get() repeats the fetch
 * and the module call with no caching of its own.
 */
package com.fenletra.shortcuts.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.shortcuts.data.ShortcutsRepository;
import com.fenletra.storage.DataStorageV2;

public final class ShortcutsDataModule_ProvideShortcutsRepositoryFactory implements Factory<ShortcutsRepository> {
  private final ShortcutsDataModule module;

  private final Provider<DataStorageV2> preferenceStorageProvider;

  public ShortcutsDataModule_ProvideShortcutsRepositoryFactory(ShortcutsDataModule module,
      Provider<DataStorageV2> preferenceStorageProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ShortcutsRepository get() {
    // The storage provider is asked on every call, so whether one storage instance is shared
    // depends on how that provider is scoped.
    return provideShortcutsRepository(module, preferenceStorageProvider.get());
  }

  public static ShortcutsDataModule_ProvideShortcutsRepositoryFactory create(
      ShortcutsDataModule module, Provider<DataStorageV2> preferenceStorageProvider) {
    return new ShortcutsDataModule_ProvideShortcutsRepositoryFactory(module, preferenceStorageProvider);
  }

  public static ShortcutsRepository provideShortcutsRepository(ShortcutsDataModule module,
      DataStorageV2 preferenceStorage) {
    // A null from the module becomes an exception here, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(module.provideShortcutsRepository(preferenceStorage));
  }
}
