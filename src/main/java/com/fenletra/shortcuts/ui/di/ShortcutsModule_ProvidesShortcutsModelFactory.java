/*
 * Supplies a ShortcutsModel to Dagger from a ShortcutsRepository. get reads the repository
 * provider once per call and hands the value to the static providesShortcutsModel, which calls the
 * module and refuses a null result.
 */
package com.fenletra.shortcuts.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.shortcuts.business.model.ShortcutsModel;
import com.fenletra.shortcuts.data.ShortcutsRepository;

public final class ShortcutsModule_ProvidesShortcutsModelFactory implements Factory<ShortcutsModel> {
    private final ShortcutsModule module;

    private final Provider<ShortcutsRepository> shortcutsRepositoryProvider;

    public ShortcutsModule_ProvidesShortcutsModelFactory(ShortcutsModule module,
        Provider<ShortcutsRepository> shortcutsRepositoryProvider) {
        this.module = module;
        this.shortcutsRepositoryProvider = shortcutsRepositoryProvider;
    }

    @Override
    public ShortcutsModel get() {
        // Nothing is cached here: each get does a new repository lookup and a new module call.
        return providesShortcutsModel(module, shortcutsRepositoryProvider.get());
    }

    public static ShortcutsModule_ProvidesShortcutsModelFactory create(ShortcutsModule module,
        Provider<ShortcutsRepository> shortcutsRepositoryProvider) {
        return new ShortcutsModule_ProvidesShortcutsModelFactory(module, shortcutsRepositoryProvider);
    }

    public static ShortcutsModel providesShortcutsModel(ShortcutsModule instance,
        ShortcutsRepository shortcutsRepository) {
        // A null model from the module makes Preconditions throw rather than return.
        return Preconditions.checkNotNullFromProvides(instance.providesShortcutsModel(shortcutsRepository));
    }
}
