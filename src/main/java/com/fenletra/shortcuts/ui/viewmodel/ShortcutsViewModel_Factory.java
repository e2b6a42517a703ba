/*
 * Builds ShortcutsViewModel instances for Dagger from a coroutine dispatcher provider, the
 * shortcuts model and the shortcuts analytics. get reads each provider once, in that order, and
 * passes the values to newInstance, which calls the constructor. create wraps the three providers
 * in a new factory. Unlike the module factories, nothing here checks for null, so the constructor
 * receives whatever the providers return.
 */
package com.fenletra.shortcuts.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.shortcuts.business.model.ShortcutsModel;
import com.fenletra.shortcuts.ui.data.ShortcutsAnalytics;

public final class ShortcutsViewModel_Factory implements Factory<ShortcutsViewModel> {

    private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;
    private final Provider<ShortcutsModel> shortcutsModelProvider;
    private final Provider<ShortcutsAnalytics> analyticsProvider;

    public ShortcutsViewModel_Factory(
        Provider<CoroutinesDispatcherProvider> dispatcherProvider,
        Provider<ShortcutsModel> shortcutsModelProvider,
        Provider<ShortcutsAnalytics> analyticsProvider
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.shortcutsModelProvider = shortcutsModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ShortcutsViewModel get() {
        // A fresh ShortcutsViewModel is made on every call; the factory keeps no instance between
        // calls.
        return newInstance(dispatcherProvider.get(),
            shortcutsModelProvider.get(), analyticsProvider.get());
    }

    public static ShortcutsViewModel_Factory create(
        Provider<CoroutinesDispatcherProvider> dispatcherProvider,
        Provider<ShortcutsModel> shortcutsModelProvider,
        Provider<ShortcutsAnalytics> analyticsProvider
    ) {
        return new ShortcutsViewModel_Factory(
            dispatcherProvider, shortcutsModelProvider, analyticsProvider
        );
    }

    public static ShortcutsViewModel newInstance(
        CoroutinesDispatcherProvider dispatcherProvider,
        ShortcutsModel shortcutsModel,
        ShortcutsAnalytics analytics
    ) {
        // Argument order must match the constructor's parameters: dispatcher, model, analytics.
        return new ShortcutsViewModel(
            dispatcherProvider, shortcutsModel, analytics
        );
    }
}
