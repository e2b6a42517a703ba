package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.report.MintReportSwitch;
import com.fenletra.netbank.report.ReportEngine;

/**
 * Builds the ReportEngine from a MintReportSwitch for each request. No instance is cached here.
 */
public final class AppModule_ProvideReportEngineFactory implements d_2<ReportEngine> {
  private final AppModule module;

  private final h_2<MintReportSwitch> reportSwitchProvider;

  public AppModule_ProvideReportEngineFactory(AppModule module,
      h_2<MintReportSwitch> reportSwitchProvider) {
    this.module = module;
    this.reportSwitchProvider = reportSwitchProvider;
  }

  @Override
  public ReportEngine get() {
    // The switch is fetched from its provider on every get(), so the module method receives
    // whatever that provider currently returns.
    return provideReportEngine(module, reportSwitchProvider.get());
  }

  public static AppModule_ProvideReportEngineFactory create(AppModule module,
      h_2<MintReportSwitch> reportSwitchProvider) {
    return new AppModule_ProvideReportEngineFactory(module, reportSwitchProvider);
  }

  public static ReportEngine provideReportEngine(AppModule instance,
      MintReportSwitch reportSwitch) {
    return g_2.f(instance.provideReportEngine(reportSwitch));
  }
}
