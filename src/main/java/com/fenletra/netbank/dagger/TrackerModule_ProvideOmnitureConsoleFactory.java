/*
 * Supplies an OmnitureConsole built by TrackerModule from an Android Context and an
 * EdgeAnalyticsFlag. Both inputs are kept as providers and resolved only inside get(). They then
 * pass through the static provideOmnitureConsole, which rejects a null return.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.analytics.flag.EdgeAnalyticsFlag;
import com.fenletra.netbank.ui.analytics.OmnitureConsole;

public final class TrackerModule_ProvideOmnitureConsoleFactory implements Factory<OmnitureConsole> {
  private final TrackerModule module;

  /**
   * Which Context this yields is fixed by the binding for Context, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EdgeAnalyticsFlag> edgeAnalyticsFlagProvider;

  public TrackerModule_ProvideOmnitureConsoleFactory(TrackerModule module,
      Provider<Context> contextProvider,
      Provider<EdgeAnalyticsFlag> edgeAnalyticsFlagProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.edgeAnalyticsFlagProvider = edgeAnalyticsFlagProvider;
  }

  @Override
  public OmnitureConsole get() {
    // Context is requested before the flag. Both values are read afresh per call, so a console
    // built later receives whatever the providers return at that moment.
    return provideOmnitureConsole(module, contextProvider.get(), edgeAnalyticsFlagProvider.get());
  }

  public static TrackerModule_ProvideOmnitureConsoleFactory create(TrackerModule module,
      Provider<Context> contextProvider,
      Provider<EdgeAnalyticsFlag> edgeAnalyticsFlagProvider) {
    return new TrackerModule_ProvideOmnitureConsoleFactory(module, contextProvider, edgeAnalyticsFlagProvider);
  }

  /**
   * Usable directly with an existing Context and flag; a null console from the module raises
   * NullPointerException.
   */
  public static OmnitureConsole provideOmnitureConsole(TrackerModule instance, Context context,
      EdgeAnalyticsFlag edgeAnalyticsFlag) {
    return Preconditions.checkNotNullFromProvides(instance.provideOmnitureConsole(context, edgeAnalyticsFlag));
  }
}
