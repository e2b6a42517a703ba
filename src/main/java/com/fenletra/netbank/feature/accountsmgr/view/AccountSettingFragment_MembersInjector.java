/*
 * Fills the three injected fields of AccountSettingFragment from providers. injectMembers fetches
 * one instance from each provider in a fixed order: statement summary utils, then the presenter,
 * then the app preferences storage. It assigns each through its static method directly into the
 * fragment's package-private field. Each static method can also set its field independently.
 */
package com.fenletra.netbank.feature.accountsmgr.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.accountsmgr.presenter.AccountSettingPresenter;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.storage.DataStorage;

/**
 * Keeps providers, not objects, so each injection asks them again; sharing across calls depends on
 * the binding's scope.
 */
public final class AccountSettingFragment_MembersInjector implements MembersInjector<AccountSettingFragment> {
  private final Provider<StatementSummaryUtils> mStatementSummaryUtilsProvider;

  private final Provider<AccountSettingPresenter> mPresenterProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  public AccountSettingFragment_MembersInjector(
      Provider<StatementSummaryUtils> mStatementSummaryUtilsProvider,
      Provider<AccountSettingPresenter> mPresenterProvider,
      Provider<DataStorage> appPreferencesProvider) {
    this.mStatementSummaryUtilsProvider = mStatementSummaryUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<AccountSettingFragment> create(
      Provider<StatementSummaryUtils> mStatementSummaryUtilsProvider,
      Provider<AccountSettingPresenter> mPresenterProvider,
      Provider<DataStorage> appPreferencesProvider) {
    return new AccountSettingFragment_MembersInjector(mStatementSummaryUtilsProvider, mPresenterProvider, appPreferencesProvider);
  }

  /**
   * Until this runs, mPresenter, mStatementSummaryUtils and appPreferences stay null in the
   * fragment.
   */
  @Override
  public void injectMembers(AccountSettingFragment instance) {
    injectMStatementSummaryUtils(instance, mStatementSummaryUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountsmgr.view.AccountSettingFragment.mStatementSummaryUtils")
  public static void injectMStatementSummaryUtils(AccountSettingFragment instance,
      StatementSummaryUtils mStatementSummaryUtils) {
    instance.mStatementSummaryUtils = mStatementSummaryUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountsmgr.view.AccountSettingFragment.mPresenter")
  public static void injectMPresenter(AccountSettingFragment instance, AccountSettingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @AppPreferencesStorage
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountsmgr.view.AccountSettingFragment.appPreferences")
  public static void injectAppPreferences(AccountSettingFragment instance, DataStorage appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
