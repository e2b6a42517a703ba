/*
 * Builds a UiAppScanner by handing an Android Context, a ContentService and an AppsFinder to
 * DashboardRedesignModule.providesAppScanner. The three providers are stored at construction and
 * resolved only when get runs, in the order context, content service, apps finder. The static
 * providesAppScanner method then calls the module and rejects a null scanner through
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.devicehealth.AppsFinder;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.ui.appscanner.UiAppScanner;

public final class DashboardRedesignModule_ProvidesAppScannerFactory implements Factory<UiAppScanner> {
  private final DashboardRedesignModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<AppsFinder> appsFinderProvider;

  public DashboardRedesignModule_ProvidesAppScannerFactory(DashboardRedesignModule module,
      Provider<Context> contextProvider, Provider<ContentService> contentServiceProvider,
      Provider<AppsFinder> appsFinderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.appsFinderProvider = appsFinderProvider;
  }

  /**
   * Each call asks all three providers again and calls the module again. Whether the caller gets a
   * new scanner depends on what those providers and the module return, since nothing is stored in
   * this factory.
   */
  @Override
  public UiAppScanner get() {
    return providesAppScanner(module, contextProvider.get(), contentServiceProvider.get(), appsFinderProvider.get());
  }

  public static DashboardRedesignModule_ProvidesAppScannerFactory create(
      DashboardRedesignModule module, Provider<Context> contextProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<AppsFinder> appsFinderProvider) {
    return new DashboardRedesignModule_ProvidesAppScannerFactory(module, contextProvider, contentServiceProvider, appsFinderProvider);
  }

  /**
   * Accepts resolved dependencies directly, so callers that already hold them skip the providers
   * but still get the null check.
   */
  public static UiAppScanner providesAppScanner(DashboardRedesignModule module, Context context,
      ContentService contentService, AppsFinder appsFinder) {
    return Preconditions.checkNotNullFromProvides(module.providesAppScanner(context, contentService, appsFinder));
  }
}
