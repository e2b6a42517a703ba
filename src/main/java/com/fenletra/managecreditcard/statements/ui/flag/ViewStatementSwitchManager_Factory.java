/*
 * Builds ViewStatementSwitchManager objects for Dagger from four switch dependencies. The
 * constructor stores one Provider for each dependency. Each get() call asks every provider for a
 * value and hands the four values to newInstance, which passes them to the
 * ViewStatementSwitchManager constructor in the same order. create wraps the providers in a new
 * factory. newInstance can also be called directly when the four switches are already at hand.
 */
package com.fenletra.managecreditcard.statements.ui.flag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch;

public final class ViewStatementSwitchManager_Factory implements Factory<ViewStatementSwitchManager> {
  /**
   * The factory keeps the providers rather than their values, so each get() call asks them again.
   * Whether that returns a shared switch or a new one depends on how each provider is scoped.
   */
  private final Provider<RemainingToPaySwitch> remainingToPaySwitchProvider;

  private final Provider<SpendSinceLastStatementSwitch> spendSinceLastStatementSwitchProvider;

  private final Provider<AwardsHubUpliftSwitch> awardsHubUpliftSwitchProvider;

  private final Provider<CreditCardSpendTrackerSwitch> creditCardSpendTrackerSwitchProvider;

  public ViewStatementSwitchManager_Factory(
      Provider<RemainingToPaySwitch> remainingToPaySwitchProvider,
      Provider<SpendSinceLastStatementSwitch> spendSinceLastStatementSwitchProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubUpliftSwitchProvider,
      Provider<CreditCardSpendTrackerSwitch> creditCardSpendTrackerSwitchProvider) {
    this.remainingToPaySwitchProvider = remainingToPaySwitchProvider;
    this.spendSinceLastStatementSwitchProvider = spendSinceLastStatementSwitchProvider;
    this.awardsHubUpliftSwitchProvider = awardsHubUpliftSwitchProvider;
    this.creditCardSpendTrackerSwitchProvider = creditCardSpendTrackerSwitchProvider;
  }

  @Override
  public ViewStatementSwitchManager get() {
    // Values are resolved in parameter order: remaining-to-pay, spend since last statement, awards
    // hub uplift, then spend tracker.
    return newInstance(remainingToPaySwitchProvider.get(), spendSinceLastStatementSwitchProvider.get(), awardsHubUpliftSwitchProvider.get(), creditCardSpendTrackerSwitchProvider.get());
  }

  public static ViewStatementSwitchManager_Factory create(
      Provider<RemainingToPaySwitch> remainingToPaySwitchProvider,
      Provider<SpendSinceLastStatementSwitch> spendSinceLastStatementSwitchProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubUpliftSwitchProvider,
      Provider<CreditCardSpendTrackerSwitch> creditCardSpendTrackerSwitchProvider) {
    return new ViewStatementSwitchManager_Factory(remainingToPaySwitchProvider, spendSinceLastStatementSwitchProvider, awardsHubUpliftSwitchProvider, creditCardSpendTrackerSwitchProvider);
  }

  public static ViewStatementSwitchManager newInstance(RemainingToPaySwitch remainingToPaySwitch,
      SpendSinceLastStatementSwitch spendSinceLastStatementSwitch,
      AwardsHubUpliftSwitch awardsHubUpliftSwitch,
      CreditCardSpendTrackerSwitch creditCardSpendTrackerSwitch) {
    return new ViewStatementSwitchManager(remainingToPaySwitch, spendSinceLastStatementSwitch, awardsHubUpliftSwitch, creditCardSpendTrackerSwitch);
  }
}
