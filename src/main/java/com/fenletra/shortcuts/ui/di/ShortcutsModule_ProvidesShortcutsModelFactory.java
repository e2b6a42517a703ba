package com.fenletra.shortcuts.ui.di;

import RequiredModules.Factory;
import RequiredModules.Preconditions;
import RequiredModules.Provider2;

import com.fenletra.shortcuts.business.model.ShortcutsModel;
import com.fenletra.shortcuts.data.ShortcutsRepository;

/**
 * Factory for ShortcutsModel, built by the module from a ShortcutsRepository.
 */
public final class ShortcutsModule_ProvidesShortcutsModelFactory implements Factory<ShortcutsModel> {
    private final ShortcutsModule module;

    private final Provider2<ShortcutsRepository> shortcutsRepositoryProvider;

    public ShortcutsModule_ProvidesShortcutsModelFactory(ShortcutsModule module,
        Provider2<ShortcutsRepository> shortcutsRepositoryProvider) {
        this.module = module;
        this.shortcutsRepositoryProvider = shortcutsRepositoryProvider;
    }

    @Override
    public ShortcutsModel get() {
        // The repository provider is resolved on every call. This factory keeps no model instance.
        return providesShortcutsModel(module, shortcutsRepositoryProvider.get());
    }

    public static ShortcutsModule_ProvidesShortcutsModelFactory create(ShortcutsModule module,
        Provider2<ShortcutsRepository> shortcutsRepositoryProvider) {
        return new ShortcutsModule_ProvidesShortcutsModelFactory(module, shortcutsRepositoryProvider);
    }

    /**
     * Static entry point; get() calls it with the module stored at construction.
     */
    public static ShortcutsModel providesShortcutsModel(ShortcutsModule instance,
        ShortcutsRepository shortcutsRepository) {
        return Preconditions.f(instance.providesShortcutsModel(shortcutsRepository));
    }
}
