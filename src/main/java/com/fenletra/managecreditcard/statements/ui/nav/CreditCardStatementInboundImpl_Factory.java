/*
 * Builds CreditCardStatementInboundImpl objects for Dagger from the statements uplift flag and the
 * view-statement switch manager. get() resolves both providers, flag first, and passes the values
 * to newInstance, which calls the constructor. create only wraps the two providers in a new
 * factory.
 */
package com.fenletra.managecreditcard.statements.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.managecreditcard.statements.ui.flag.CreditCardsStatementsUpliftFlag;
import com.fenletra.managecreditcard.statements.ui.flag.ViewStatementSwitchManager;

public final class CreditCardStatementInboundImpl_Factory implements Factory<CreditCardStatementInboundImpl> {
  /**
   * This provider yields a CreditCardsStatementsUpliftFlag, the same type that the companion
   * module factory in the di package produces.
   */
  private final Provider<CreditCardsStatementsUpliftFlag> flagProvider;

  private final Provider<ViewStatementSwitchManager> viewStatementSwitchManagerProvider;

  public CreditCardStatementInboundImpl_Factory(
      Provider<CreditCardsStatementsUpliftFlag> flagProvider,
      Provider<ViewStatementSwitchManager> viewStatementSwitchManagerProvider) {
    this.flagProvider = flagProvider;
    this.viewStatementSwitchManagerProvider = viewStatementSwitchManagerProvider;
  }

  @Override
  public CreditCardStatementInboundImpl get() {
    return newInstance(flagProvider.get(), viewStatementSwitchManagerProvider.get());
  }

  public static CreditCardStatementInboundImpl_Factory create(
      Provider<CreditCardsStatementsUpliftFlag> flagProvider,
      Provider<ViewStatementSwitchManager> viewStatementSwitchManagerProvider) {
    return new CreditCardStatementInboundImpl_Factory(flagProvider, viewStatementSwitchManagerProvider);
  }

  public static CreditCardStatementInboundImpl newInstance(CreditCardsStatementsUpliftFlag flag,
      ViewStatementSwitchManager viewStatementSwitchManager) {
    return new CreditCardStatementInboundImpl(flag, viewStatementSwitchManager);
  }
}
