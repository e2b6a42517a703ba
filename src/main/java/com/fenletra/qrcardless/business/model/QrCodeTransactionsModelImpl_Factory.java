/*
 * Builds QrCodeTransactionsModelImpl for Dagger from seven dependencies: the transactions
 * repository, five mappers and the AccountsModel from the accounts package. The factory keeps only
 * providers, which the constructor sets once. Each get() pulls one value from every provider and
 * hands them, in constructor order, to newInstance(), the single place the model is built.
 * create() is a plain wrapper around the constructor and returns a new factory each time.
 */
package com.fenletra.qrcardless.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.qrcardless.business.mapper.PayeeDetailsMapper;
import com.fenletra.qrcardless.business.mapper.QrDepositHistoryMapper;
import com.fenletra.qrcardless.business.mapper.QrLinkedAccountsMapper;
import com.fenletra.qrcardless.business.mapper.QrPreStageDepositMapper;
import com.fenletra.qrcardless.business.mapper.QrSavedWithdrawalsMapper;
import com.fenletra.qrcardless.data.api.repository.QrCodeTransactionsRepository;

public final class QrCodeTransactionsModelImpl_Factory implements Factory<QrCodeTransactionsModelImpl> {
  private final Provider<QrCodeTransactionsRepository> qrCodeTransactionsRepositoryProvider;

  private final Provider<QrPreStageDepositMapper> qrPreStageDepositMapperProvider;

  private final Provider<QrDepositHistoryMapper> qrDepositHistoryMapperProvider;

  private final Provider<QrSavedWithdrawalsMapper> qrSavedWithdrawalsMapperProvider;

  /**
   * The only dependency from outside the qrcardless packages; it comes from the accounts
   * interfaces package.
   */
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<QrLinkedAccountsMapper> qrLinkedAccountsMapperProvider;

  private final Provider<PayeeDetailsMapper> payeeDetailsMapperProvider;

  /**
   * Stores providers without calling them, so building the factory does not require any dependency
   * to exist yet.
   */
  public QrCodeTransactionsModelImpl_Factory(
      Provider<QrCodeTransactionsRepository> qrCodeTransactionsRepositoryProvider,
      Provider<QrPreStageDepositMapper> qrPreStageDepositMapperProvider,
      Provider<QrDepositHistoryMapper> qrDepositHistoryMapperProvider,
      Provider<QrSavedWithdrawalsMapper> qrSavedWithdrawalsMapperProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<QrLinkedAccountsMapper> qrLinkedAccountsMapperProvider,
      Provider<PayeeDetailsMapper> payeeDetailsMapperProvider) {
    this.qrCodeTransactionsRepositoryProvider = qrCodeTransactionsRepositoryProvider;
    this.qrPreStageDepositMapperProvider = qrPreStageDepositMapperProvider;
    this.qrDepositHistoryMapperProvider = qrDepositHistoryMapperProvider;
    this.qrSavedWithdrawalsMapperProvider = qrSavedWithdrawalsMapperProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.qrLinkedAccountsMapperProvider = qrLinkedAccountsMapperProvider;
    this.payeeDetailsMapperProvider = payeeDetailsMapperProvider;
  }

  @Override
  public QrCodeTransactionsModelImpl get() {
    // Java evaluates these arguments left to right, in constructor order; if one provider throws,
    // the later ones are not asked and no model is built. Each call queries every provider again.
    return newInstance(qrCodeTransactionsRepositoryProvider.get(), qrPreStageDepositMapperProvider.get(), qrDepositHistoryMapperProvider.get(), qrSavedWithdrawalsMapperProvider.get(), accountsModelProvider.get(), qrLinkedAccountsMapperProvider.get(), payeeDetailsMapperProvider.get());
  }

  public static QrCodeTransactionsModelImpl_Factory create(
      Provider<QrCodeTransactionsRepository> qrCodeTransactionsRepositoryProvider,
      Provider<QrPreStageDepositMapper> qrPreStageDepositMapperProvider,
      Provider<QrDepositHistoryMapper> qrDepositHistoryMapperProvider,
      Provider<QrSavedWithdrawalsMapper> qrSavedWithdrawalsMapperProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<QrLinkedAccountsMapper> qrLinkedAccountsMapperProvider,
      Provider<PayeeDetailsMapper> payeeDetailsMapperProvider) {
    return new QrCodeTransactionsModelImpl_Factory(qrCodeTransactionsRepositoryProvider, qrPreStageDepositMapperProvider, qrDepositHistoryMapperProvider, qrSavedWithdrawalsMapperProvider, accountsModelProvider, qrLinkedAccountsMapperProvider, payeeDetailsMapperProvider);
  }

  /**
   * All seven parameter types are distinct, so passing arguments in the wrong order fails to
   * compile instead of silently miswiring the model. Adding a dependency means updating the
   * fields, constructor, get(), create() and this method together.
   */
  public static QrCodeTransactionsModelImpl newInstance(
      QrCodeTransactionsRepository qrCodeTransactionsRepository,
      QrPreStageDepositMapper qrPreStageDepositMapper, QrDepositHistoryMapper qrDepositHistoryMapper,
      QrSavedWithdrawalsMapper qrSavedWithdrawalsMapper, AccountsModel accountsModel,
      QrLinkedAccountsMapper qrLinkedAccountsMapper, PayeeDetailsMapper payeeDetailsMapper) {
    return new QrCodeTransactionsModelImpl(qrCodeTransactionsRepository, qrPreStageDepositMapper, qrDepositHistoryMapper, qrSavedWithdrawalsMapper, accountsModel, qrLinkedAccountsMapper, payeeDetailsMapper);
  }
}
