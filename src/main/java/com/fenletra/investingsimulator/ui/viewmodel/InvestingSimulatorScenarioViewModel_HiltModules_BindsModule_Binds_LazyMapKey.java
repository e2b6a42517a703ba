/*
 * Keeps BindsModule's lazy map key as the view model's class-name string, beside a static field of
 * that type.
 */
package com.fenletra.investingsimulator.ui.viewmodel;

public final class InvestingSimulatorScenarioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investingsimulator.ui.viewmodel.InvestingSimulatorScenarioViewModel";

  static InvestingSimulatorScenarioViewModel keepFieldType;
}
