package com.fenletra.repository.investmentstatements;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.service.investmentstatements.InvestmentStatementsService;

/**
 * Builds an InvestmentStatementsRepository that depends only on the statements service, with no
 * cache.
 */
public final class InvestmentStatementsRepository_Factory implements d_2<InvestmentStatementsRepository> {
  private final h_2<InvestmentStatementsService> statementsServiceProvider;

  public InvestmentStatementsRepository_Factory(h_2<InvestmentStatementsService> statementsServiceProvider) {
    this.statementsServiceProvider = statementsServiceProvider;
  }

  @Override
  public InvestmentStatementsRepository get() {
    // Each call resolves the service handle and constructs a new repository.
    return newInstance(statementsServiceProvider.get());
  }

  public static InvestmentStatementsRepository_Factory create(
      h_2<InvestmentStatementsService> statementsServiceProvider) {
    return new InvestmentStatementsRepository_Factory(statementsServiceProvider);
  }

  /**
   * The single service argument is passed straight to the constructor.
   */
  public static InvestmentStatementsRepository newInstance(
      InvestmentStatementsService statementsService) {
    return new InvestmentStatementsRepository(statementsService);
  }
}
