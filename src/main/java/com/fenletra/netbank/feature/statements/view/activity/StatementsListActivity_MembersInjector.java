/*
 * Dagger members injector that writes the presenter and summary utils into
 * StatementsListActivity's package-private @Inject fields. Each injectMembers call takes a value
 * from each Provider and assigns them in order, presenter first. The static setters let callers
 * assign a single field directly without building an injector.
 */
package com.fenletra.netbank.feature.statements.view.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.statements.presenter.StatementsSummaryPresenter;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;

public final class StatementsListActivity_MembersInjector implements MembersInjector<StatementsListActivity> {
  /**
   * get is called on every injectMembers call, so whether instances are shared depends on how
   * these providers were built.
   */
  private final Provider<StatementsSummaryPresenter> mStatementsSummaryPresenterProvider;

  private final Provider<StatementSummaryUtils> mStatementSummaryUtilsProvider;

  public StatementsListActivity_MembersInjector(
      Provider<StatementsSummaryPresenter> mStatementsSummaryPresenterProvider,
      Provider<StatementSummaryUtils> mStatementSummaryUtilsProvider) {
    this.mStatementsSummaryPresenterProvider = mStatementsSummaryPresenterProvider;
    this.mStatementSummaryUtilsProvider = mStatementSummaryUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<StatementsListActivity> create(
      Provider<StatementsSummaryPresenter> mStatementsSummaryPresenterProvider,
      Provider<StatementSummaryUtils> mStatementSummaryUtilsProvider) {
    return new StatementsListActivity_MembersInjector(mStatementsSummaryPresenterProvider, mStatementSummaryUtilsProvider);
  }

  @Override
  public void injectMembers(StatementsListActivity instance) {
    injectMStatementsSummaryPresenter(instance, mStatementsSummaryPresenterProvider.get());
    injectMStatementSummaryUtils(instance, mStatementSummaryUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.statements.view.activity.StatementsListActivity.mStatementsSummaryPresenter")
  public static void injectMStatementsSummaryPresenter(StatementsListActivity instance,
      StatementsSummaryPresenter mStatementsSummaryPresenter) {
    // A direct field write, possible because the field is package-private and this class shares
    // its package.
    instance.mStatementsSummaryPresenter = mStatementsSummaryPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.statements.view.activity.StatementsListActivity.mStatementSummaryUtils")
  public static void injectMStatementSummaryUtils(StatementsListActivity instance,
      StatementSummaryUtils mStatementSummaryUtils) {
    instance.mStatementSummaryUtils = mStatementSummaryUtils;
  }
}
