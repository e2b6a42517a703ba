package com.fenletra.netbank.feature.dashboardredesign.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.devicehealth.AppsFinder;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.ui.appscanner.UiAppScanner;

/**
 * Builds the UiAppScanner from a Context, a ContentService and an AppsFinder, through the module.
 */
public final class DashboardRedesignModule_ProvidesAppScannerFactory implements d_2<UiAppScanner> {
  private final DashboardRedesignModule module;

  private final h_2<Context> contextProvider;

  private final h_2<ContentService> contentServiceProvider;

  private final h_2<AppsFinder> appsFinderProvider;

  public DashboardRedesignModule_ProvidesAppScannerFactory(DashboardRedesignModule module,
      h_2<Context> contextProvider, h_2<ContentService> contentServiceProvider,
      h_2<AppsFinder> appsFinderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.appsFinderProvider = appsFinderProvider;
  }

  /**
   * Reads the three sources in the order context, content service, apps finder. If one throws, the
   * ones after it are not read and no scanner is built.
   */
  @Override
  public UiAppScanner get() {
    return providesAppScanner(module, contextProvider.get(), contentServiceProvider.get(), appsFinderProvider.get());
  }

  public static DashboardRedesignModule_ProvidesAppScannerFactory create(
      DashboardRedesignModule module, h_2<Context> contextProvider,
      h_2<ContentService> contentServiceProvider,
      h_2<AppsFinder> appsFinderProvider) {
    return new DashboardRedesignModule_ProvidesAppScannerFactory(module, contextProvider, contentServiceProvider, appsFinderProvider);
  }

  /**
   * The argument order must match module.providesAppScanner. The result is passed through g_2.f
   * before it is returned.
   */
  public static UiAppScanner providesAppScanner(DashboardRedesignModule module, Context context,
      ContentService contentService, AppsFinder appsFinder) {
    return g_2.f(module.providesAppScanner(context, contentService, appsFinder));
  }
}
