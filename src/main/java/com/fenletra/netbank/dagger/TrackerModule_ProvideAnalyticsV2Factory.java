/*
 * Supplies AnalyticsV2 by collecting five collaborators from their providers and passing them to
 * the held module's provideAnalyticsV2: the WebTrackerRepository, AdobeAnalytics, the
 * OmnitureConsole, a Breadcrumb and the EdgeAnalyticsFlag. The module decides how these are
 * combined; this class only resolves, forwards and null-checks them. The WebTrackerRepository type
 * is also an input of the SwitchbladeManager factory in this package.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.analytics.flag.EdgeAnalyticsFlag;
import com.fenletra.netbank.analytics.AnalyticsV2;
import com.fenletra.netbank.analytics.adobenalytics.AdobeAnalytics;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.ui.analytics.OmnitureConsole;
import com.fenletra.netbank.utils.Breadcrumb;

public final class TrackerModule_ProvideAnalyticsV2Factory implements Factory<AnalyticsV2> {
  private final TrackerModule module;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<AdobeAnalytics> adobeAnalyticsProvider;

  private final Provider<OmnitureConsole> omnitureConsoleProvider;

  private final Provider<Breadcrumb> breadcrumbProvider;

  /**
   * The flag is resolved like the other inputs, at get time, so it reflects whatever the flag
   * provider yields at that moment.
   */
  private final Provider<EdgeAnalyticsFlag> edgeAnalyticsFlagProvider;

  /**
   * The constructor and create take the same six arguments in the same order; all five provider
   * types differ, so a swapped pair fails to compile.
   */
  public TrackerModule_ProvideAnalyticsV2Factory(TrackerModule module,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<AdobeAnalytics> adobeAnalyticsProvider,
      Provider<OmnitureConsole> omnitureConsoleProvider,
      Provider<Breadcrumb> breadcrumbProvider,
      Provider<EdgeAnalyticsFlag> edgeAnalyticsFlagProvider) {
    this.module = module;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.adobeAnalyticsProvider = adobeAnalyticsProvider;
    this.omnitureConsoleProvider = omnitureConsoleProvider;
    this.breadcrumbProvider = breadcrumbProvider;
    this.edgeAnalyticsFlagProvider = edgeAnalyticsFlagProvider;
  }

  @Override
  public AnalyticsV2 get() {
    // Arguments are evaluated left to right, so providers are called in constructor order; if one
    // throws, the later ones are never reached and no AnalyticsV2 is built.
    return provideAnalyticsV2(module, webTrackerRepositoryProvider.get(), adobeAnalyticsProvider.get(), omnitureConsoleProvider.get(), breadcrumbProvider.get(), edgeAnalyticsFlagProvider.get());
  }

  public static TrackerModule_ProvideAnalyticsV2Factory create(TrackerModule module,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<AdobeAnalytics> adobeAnalyticsProvider,
      Provider<OmnitureConsole> omnitureConsoleProvider,
      Provider<Breadcrumb> breadcrumbProvider,
      Provider<EdgeAnalyticsFlag> edgeAnalyticsFlagProvider) {
    return new TrackerModule_ProvideAnalyticsV2Factory(module, webTrackerRepositoryProvider, adobeAnalyticsProvider, omnitureConsoleProvider, breadcrumbProvider, edgeAnalyticsFlagProvider);
  }

  public static AnalyticsV2 provideAnalyticsV2(TrackerModule instance,
      WebTrackerRepository webTrackerRepository, AdobeAnalytics adobeAnalytics,
      OmnitureConsole omnitureConsole, Breadcrumb breadcrumb,
      EdgeAnalyticsFlag edgeAnalyticsFlag) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsV2(webTrackerRepository, adobeAnalytics, omnitureConsole, breadcrumb, edgeAnalyticsFlag));
  }
}
