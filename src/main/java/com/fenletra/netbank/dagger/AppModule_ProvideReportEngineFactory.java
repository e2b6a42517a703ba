/*
 * Turns AppModule.provideReportEngine into a Factory of ReportEngine. On each get() it fetches a
 * MintReportSwitch from its provider and passes it to the module method.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.report.MintReportSwitch;
import com.fenletra.netbank.report.ReportEngine;

public final class AppModule_ProvideReportEngineFactory implements Factory<ReportEngine> {
  private final AppModule module;

  private final Provider<MintReportSwitch> reportSwitchProvider;

  public AppModule_ProvideReportEngineFactory(AppModule module,
      Provider<MintReportSwitch> reportSwitchProvider) {
    this.module = module;
    this.reportSwitchProvider = reportSwitchProvider;
  }

  @Override
  public ReportEngine get() {
    // The switch is resolved per call, so each ReportEngine the module builds gets whatever the
    // provider returns at that moment; nothing is cached.
    return provideReportEngine(module, reportSwitchProvider.get());
  }

  public static AppModule_ProvideReportEngineFactory create(AppModule module,
      Provider<MintReportSwitch> reportSwitchProvider) {
    return new AppModule_ProvideReportEngineFactory(module, reportSwitchProvider);
  }

  public static ReportEngine provideReportEngine(AppModule instance,
      MintReportSwitch reportSwitch) {
    // A null engine from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReportEngine(reportSwitch));
  }
}
