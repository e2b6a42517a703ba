/*
 * Assembles an IntelligentSavingCellContainer from four dependencies: a switch, a money-plan
 * model, an inbound navigation object and analytics. Each is held as a Provider and resolved only
 * when get() is called. They are then passed, in that fixed order, to the module's
 * providesIntelligentSavingCellContainer through the static helper, which refuses a null result.
 * No value is stored between calls, so every get() goes back to the providers and the module.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.business.IntelligentSavingMoneyPlanModel;
import com.fenletra.savings.smartsavings.ui.IntelligentSavingSwitch;
import com.fenletra.savings.smartsavings.ui.analytics.SmartSavingAnalytics;
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav;
import com.fenletra.savings.smartsavings.ui.view.moneyplan.IntelligentSavingCellContainer;

public final class IntelligentSavingsModule_ProvidesIntelligentSavingCellContainerFactory implements Factory<IntelligentSavingCellContainer> {
  private final IntelligentSavingsModule module;

  /**
   * All four dependencies are stored as Providers rather than objects, so building the factory
   * triggers no lookups; lookups happen inside get().
   */
  private final Provider<IntelligentSavingSwitch> intelligentSavingSwitchProvider;

  private final Provider<IntelligentSavingMoneyPlanModel> intelligentSavingsModelProvider;

  private final Provider<IntelligentSavingInboundNav> intelligentSavingInboundNavProvider;

  private final Provider<SmartSavingAnalytics> analyticsProvider;

  public IntelligentSavingsModule_ProvidesIntelligentSavingCellContainerFactory(
      IntelligentSavingsModule module,
      Provider<IntelligentSavingSwitch> intelligentSavingSwitchProvider,
      Provider<IntelligentSavingMoneyPlanModel> intelligentSavingsModelProvider,
      Provider<IntelligentSavingInboundNav> intelligentSavingInboundNavProvider,
      Provider<SmartSavingAnalytics> analyticsProvider) {
    this.module = module;
    this.intelligentSavingSwitchProvider = intelligentSavingSwitchProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.intelligentSavingInboundNavProvider = intelligentSavingInboundNavProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IntelligentSavingCellContainer get() {
    // Resolves switch, money-plan model, navigation and analytics in argument order on every call.
    // Any of those lookups failing stops the container from being built at all.
    return providesIntelligentSavingCellContainer(module, intelligentSavingSwitchProvider.get(), intelligentSavingsModelProvider.get(), intelligentSavingInboundNavProvider.get(), analyticsProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesIntelligentSavingCellContainerFactory create(
      IntelligentSavingsModule module,
      Provider<IntelligentSavingSwitch> intelligentSavingSwitchProvider,
      Provider<IntelligentSavingMoneyPlanModel> intelligentSavingsModelProvider,
      Provider<IntelligentSavingInboundNav> intelligentSavingInboundNavProvider,
      Provider<SmartSavingAnalytics> analyticsProvider) {
    // The argument order here must match the constructor's parameter order, because all four
    // Providers share no type and are assigned positionally.
    return new IntelligentSavingsModule_ProvidesIntelligentSavingCellContainerFactory(module, intelligentSavingSwitchProvider, intelligentSavingsModelProvider, intelligentSavingInboundNavProvider, analyticsProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds concrete dependencies; it
   * performs the same module call and null check as get().
   */
  public static IntelligentSavingCellContainer providesIntelligentSavingCellContainer(
      IntelligentSavingsModule instance, IntelligentSavingSwitch intelligentSavingSwitch,
      IntelligentSavingMoneyPlanModel intelligentSavingsModel,
      IntelligentSavingInboundNav intelligentSavingInboundNav,
      SmartSavingAnalytics analytics) {
    // checkNotNullFromProvides raises NullPointerException if the module returns null, so
    // consumers can rely on a non-null container.
    return Preconditions.checkNotNullFromProvides(instance.providesIntelligentSavingCellContainer(intelligentSavingSwitch, intelligentSavingsModel, intelligentSavingInboundNav, analytics));
  }
}
