/*
 * Creates InvestmentStatementsRepository objects that need only a statements service, held as a
 * provider and resolved each time get() runs before being passed to newInstance.
 */
package com.fenletra.repository.investmentstatements;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.service.investmentstatements.InvestmentStatementsService;

public final class InvestmentStatementsRepository_Factory implements Factory<InvestmentStatementsRepository> {
  private final Provider<InvestmentStatementsService> statementsServiceProvider;

  public InvestmentStatementsRepository_Factory(Provider<InvestmentStatementsService> statementsServiceProvider) {
    this.statementsServiceProvider = statementsServiceProvider;
  }

  /**
   * Every call asks the provider for a service and builds a new repository around it; a null
   * provider fails here, not at construction.
   */
  @Override
  public InvestmentStatementsRepository get() {
    return newInstance(statementsServiceProvider.get());
  }

  public static InvestmentStatementsRepository_Factory create(
      Provider<InvestmentStatementsService> statementsServiceProvider) {
    return new InvestmentStatementsRepository_Factory(statementsServiceProvider);
  }

  public static InvestmentStatementsRepository newInstance(
      InvestmentStatementsService statementsService) {
    return new InvestmentStatementsRepository(statementsService);
  }
}
