/*
 * Creates an AppScanner from DashboardModule on demand. The instance form holds the module and
 * three providers and reads them on each get, while the static form takes ready values. Both paths
 * end in the same module call and null check.
 */
package com.fenletra.netbank.feature.dashboard.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.devicehealth.AppsFinder;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.feature.login.view.AppScanner;

/**
 * No caching happens here; every get builds a new scanner, so keeping a single instance needs a
 * caching wrapper around this factory.
 */
public final class DashboardModule_ProvideAppScannerFactory implements Factory<AppScanner> {
    private final DashboardModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<ContentService> contentServiceProvider;

    private final Provider<AppsFinder> appsFinderProvider;

    public DashboardModule_ProvideAppScannerFactory(DashboardModule module,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ContentService> contentServiceProvider,
                                                    Provider<AppsFinder> appsFinderProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.contentServiceProvider = contentServiceProvider;
        this.appsFinderProvider = appsFinderProvider;
    }

    /**
     * Same result as the constructor, offered so callers can build the factory without new.
     */
    public static DashboardModule_ProvideAppScannerFactory create(DashboardModule module,
                                                                  Provider<Application> applicationProvider,
                                                                  Provider<ContentService> contentServiceProvider,
                                                                  Provider<AppsFinder> appsFinderProvider) {
        return new DashboardModule_ProvideAppScannerFactory(module, applicationProvider, contentServiceProvider, appsFinderProvider);
    }

    public static AppScanner provideAppScanner(DashboardModule instance, Application application,
                                               ContentService contentService,
                                               AppsFinder appsFinder) {
        // checkNotNullFromProvides throws if the module method returns null, so callers get either
        // a scanner or an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideAppScanner(application, contentService, appsFinder));
    }

    @Override
    public AppScanner get() {
        // Each provider is asked for a value on every call, in the order application, content
        // service, apps finder.
        return provideAppScanner(module, applicationProvider.get(), contentServiceProvider.get(), appsFinderProvider.get());
    }
}
