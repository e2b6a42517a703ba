/*
 * Builds CommSecModelImpl objects from nineteen dependencies: four repository types, one
 * CommSecLocalContentProvider and fourteen mappers. The factory holds one provider per dependency;
 * the constructor or create() only stores them, and each get() asks every provider for a value and
 * passes the results to the static newInstance, which calls CommSecModelImpl's constructor.
 * Because every dependency is passed by position, the field list, the constructor, create(), get()
 * and newInstance all keep one order, and that order has to match CommSecModelImpl's constructor.
 * Callers holding ready instances can call newInstance directly and skip the providers.
 */
package com.fenletra.netbank.business.commsec;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.repository.InvestingHubRepository;
import com.fenletra.netbank.business.commsec.mapper.CommSecAccountDetailsMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecAssetDetailsMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecAssetHistoryMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecContentMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecDomesticAssetDetailsMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecDomesticContentMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecInvestmentHistoryMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecMarketSearchContentMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecMarketSearchDetailsMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecMarketSearchResponseMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecProxyContentMapper;
import com.fenletra.netbank.business.commsec.mapper.CommSecTransactionDetailsMapper;
import com.fenletra.netbank.business.commsec.mapper.InvestmentHistoryMapper;
import com.fenletra.netbank.business.investmenttradingorigination.mapper.SettlementAccountsMapper;
import com.fenletra.repository.commsec.CommSecRepositoryImpl;
import com.fenletra.repository.investmenttrading.InvestmentTradingRepository;
import com.fenletra.repository.investmenttradingorigination.InvestmentTradingOriginationRepositoryImpl;

public final class CommSecModelImpl_Factory implements Factory<CommSecModelImpl> {
  /**
   * First argument to the model; typed to the concrete CommSecRepositoryImpl, so the binding has
   * to yield an instance of that class.
   */
  private final Provider<CommSecRepositoryImpl> commSecRepositoryProvider;

  /**
   * Second argument, typed to InvestmentTradingRepository, which sits between the two Impl-typed
   * repositories at the first and third positions.
   */
  private final Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider;

  /**
   * Third argument; the field says origination repository, and the type is the concrete
   * InvestmentTradingOriginationRepositoryImpl from the investmenttradingorigination repository
   * package.
   */
  private final Provider<InvestmentTradingOriginationRepositoryImpl> investmentOriginationRepositoryProvider;

  /**
   * Fourth argument, the only dependency imported from the investinghub data package; it closes
   * the group of repository dependencies that come first.
   */
  private final Provider<InvestingHubRepository> investingHubRepositoryProvider;

  /**
   * Fifth argument and the first of the mappers; the local content provider sits between it and
   * the remaining thirteen mappers in the argument order.
   */
  private final Provider<CommSecAccountDetailsMapper> commSecAccountDetailsMapperProvider;

  /**
   * Sixth argument; the field name lacks the trailing Provider word the other fields carry because
   * the wrapped type, CommSecLocalContentProvider, already ends with it, and that type lives in
   * the commsec package itself rather than the mapper package.
   */
  private final Provider<CommSecLocalContentProvider> commSecLocalContentProvider;

  /**
   * Seventh to ninth arguments: the general content mapper, then the asset details and asset
   * history mappers.
   */
  private final Provider<CommSecContentMapper> commSecContentMapperProvider;

  private final Provider<CommSecAssetDetailsMapper> commSecAssetDetailsMapperProvider;

  private final Provider<CommSecAssetHistoryMapper> commSecAssetHistoryMapperProvider;

  /**
   * Tenth and eleventh arguments hold the two domestic mappers, asset details before content.
   */
  private final Provider<CommSecDomesticAssetDetailsMapper> commSecDomesticAssetDetailsMapperProvider;

  private final Provider<CommSecDomesticContentMapper> commSecDomesticContentMapperProvider;

  /**
   * Twelfth to fourteenth arguments are the three market search mappers, in the order details,
   * content, then response, matching CommSecModelImpl's constructor.
   */
  private final Provider<CommSecMarketSearchDetailsMapper> commSecMarketSearchDetailsMapperProvider;

  private final Provider<CommSecMarketSearchContentMapper> commSecMarketSearchContentMapperProvider;

  private final Provider<CommSecMarketSearchResponseMapper> commSecMarketSearchResponseMapperProvider;

  /**
   * Fifteenth argument; CommSecInvestmentHistoryMapper and the InvestmentHistoryMapper held at the
   * eighteenth position are separate types, and each goes to its own constructor slot.
   */
  private final Provider<CommSecInvestmentHistoryMapper> commSecInvestmentHistoryMapperProvider;

  /**
   * Sixteenth and seventeenth arguments, transaction details then proxy content, come just before
   * the last two mappers.
   */
  private final Provider<CommSecTransactionDetailsMapper> commSecTransactionDetailsMapperProvider;

  private final Provider<CommSecProxyContentMapper> commSecProxyContentMapperProvider;

  private final Provider<InvestmentHistoryMapper> investmentHistoryMapperProvider;

  /**
   * Last argument; the field and parameter say linked accounts while the type is
   * SettlementAccountsMapper from the investmenttradingorigination mapper package, and that name
   * is kept throughout.
   */
  private final Provider<SettlementAccountsMapper> linkedAccountsMapperProvider;

  @Override
  public CommSecModelImpl get() {
    // Each call resolves all nineteen providers in field order and builds a new CommSecModelImpl;
    // nothing is stored between calls. If a provider throws, the exception passes straight out and
    // no model is built.
    return newInstance(commSecRepositoryProvider.get(), investmentTradingRepositoryProvider.get(), investmentOriginationRepositoryProvider.get(), investingHubRepositoryProvider.get(), commSecAccountDetailsMapperProvider.get(), commSecLocalContentProvider.get(), commSecContentMapperProvider.get(), commSecAssetDetailsMapperProvider.get(), commSecAssetHistoryMapperProvider.get(), commSecDomesticAssetDetailsMapperProvider.get(), commSecDomesticContentMapperProvider.get(), commSecMarketSearchDetailsMapperProvider.get(), commSecMarketSearchContentMapperProvider.get(), commSecMarketSearchResponseMapperProvider.get(), commSecInvestmentHistoryMapperProvider.get(), commSecTransactionDetailsMapperProvider.get(), commSecProxyContentMapperProvider.get(), investmentHistoryMapperProvider.get(), linkedAccountsMapperProvider.get());
  }

  /**
   * Only stores the providers; none is called here, so dependencies are first resolved when get()
   * runs.
   */
  public CommSecModelImpl_Factory(Provider<CommSecRepositoryImpl> commSecRepositoryProvider,
      Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      Provider<InvestmentTradingOriginationRepositoryImpl> investmentOriginationRepositoryProvider,
      Provider<InvestingHubRepository> investingHubRepositoryProvider,
      Provider<CommSecAccountDetailsMapper> commSecAccountDetailsMapperProvider,
      Provider<CommSecLocalContentProvider> commSecLocalContentProvider,
      Provider<CommSecContentMapper> commSecContentMapperProvider,
      Provider<CommSecAssetDetailsMapper> commSecAssetDetailsMapperProvider,
      Provider<CommSecAssetHistoryMapper> commSecAssetHistoryMapperProvider,
      Provider<CommSecDomesticAssetDetailsMapper> commSecDomesticAssetDetailsMapperProvider,
      Provider<CommSecDomesticContentMapper> commSecDomesticContentMapperProvider,
      Provider<CommSecMarketSearchDetailsMapper> commSecMarketSearchDetailsMapperProvider,
      Provider<CommSecMarketSearchContentMapper> commSecMarketSearchContentMapperProvider,
      Provider<CommSecMarketSearchResponseMapper> commSecMarketSearchResponseMapperProvider,
      Provider<CommSecInvestmentHistoryMapper> commSecInvestmentHistoryMapperProvider,
      Provider<CommSecTransactionDetailsMapper> commSecTransactionDetailsMapperProvider,
      Provider<CommSecProxyContentMapper> commSecProxyContentMapperProvider,
      Provider<InvestmentHistoryMapper> investmentHistoryMapperProvider,
      Provider<SettlementAccountsMapper> linkedAccountsMapperProvider) {
    // Plain assignments in parameter order; no provider is checked for null here.
    this.commSecRepositoryProvider = commSecRepositoryProvider;
    this.investmentTradingRepositoryProvider = investmentTradingRepositoryProvider;
    this.investmentOriginationRepositoryProvider = investmentOriginationRepositoryProvider;
    this.investingHubRepositoryProvider = investingHubRepositoryProvider;
    this.commSecAccountDetailsMapperProvider = commSecAccountDetailsMapperProvider;
    this.commSecLocalContentProvider = commSecLocalContentProvider;
    this.commSecContentMapperProvider = commSecContentMapperProvider;
    this.commSecAssetDetailsMapperProvider = commSecAssetDetailsMapperProvider;
    this.commSecAssetHistoryMapperProvider = commSecAssetHistoryMapperProvider;
    this.commSecDomesticAssetDetailsMapperProvider = commSecDomesticAssetDetailsMapperProvider;
    this.commSecDomesticContentMapperProvider = commSecDomesticContentMapperProvider;
    this.commSecMarketSearchDetailsMapperProvider = commSecMarketSearchDetailsMapperProvider;
    this.commSecMarketSearchContentMapperProvider = commSecMarketSearchContentMapperProvider;
    this.commSecMarketSearchResponseMapperProvider = commSecMarketSearchResponseMapperProvider;
    this.commSecInvestmentHistoryMapperProvider = commSecInvestmentHistoryMapperProvider;
    this.commSecTransactionDetailsMapperProvider = commSecTransactionDetailsMapperProvider;
    this.commSecProxyContentMapperProvider = commSecProxyContentMapperProvider;
    this.investmentHistoryMapperProvider = investmentHistoryMapperProvider;
    this.linkedAccountsMapperProvider = linkedAccountsMapperProvider;
  }

  /**
   * Same effect as the constructor, taking the nineteen providers in the same order.
   */
  public static CommSecModelImpl_Factory create(
      Provider<CommSecRepositoryImpl> commSecRepositoryProvider,
      Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      Provider<InvestmentTradingOriginationRepositoryImpl> investmentOriginationRepositoryProvider,
      Provider<InvestingHubRepository> investingHubRepositoryProvider,
      Provider<CommSecAccountDetailsMapper> commSecAccountDetailsMapperProvider,
      Provider<CommSecLocalContentProvider> commSecLocalContentProvider,
      Provider<CommSecContentMapper> commSecContentMapperProvider,
      Provider<CommSecAssetDetailsMapper> commSecAssetDetailsMapperProvider,
      Provider<CommSecAssetHistoryMapper> commSecAssetHistoryMapperProvider,
      Provider<CommSecDomesticAssetDetailsMapper> commSecDomesticAssetDetailsMapperProvider,
      Provider<CommSecDomesticContentMapper> commSecDomesticContentMapperProvider,
      Provider<CommSecMarketSearchDetailsMapper> commSecMarketSearchDetailsMapperProvider,
      Provider<CommSecMarketSearchContentMapper> commSecMarketSearchContentMapperProvider,
      Provider<CommSecMarketSearchResponseMapper> commSecMarketSearchResponseMapperProvider,
      Provider<CommSecInvestmentHistoryMapper> commSecInvestmentHistoryMapperProvider,
      Provider<CommSecTransactionDetailsMapper> commSecTransactionDetailsMapperProvider,
      Provider<CommSecProxyContentMapper> commSecProxyContentMapperProvider,
      Provider<InvestmentHistoryMapper> investmentHistoryMapperProvider,
      Provider<SettlementAccountsMapper> linkedAccountsMapperProvider) {
    return new CommSecModelImpl_Factory(commSecRepositoryProvider, investmentTradingRepositoryProvider, investmentOriginationRepositoryProvider, investingHubRepositoryProvider, commSecAccountDetailsMapperProvider, commSecLocalContentProvider, commSecContentMapperProvider, commSecAssetDetailsMapperProvider, commSecAssetHistoryMapperProvider, commSecDomesticAssetDetailsMapperProvider, commSecDomesticContentMapperProvider, commSecMarketSearchDetailsMapperProvider, commSecMarketSearchContentMapperProvider, commSecMarketSearchResponseMapperProvider, commSecInvestmentHistoryMapperProvider, commSecTransactionDetailsMapperProvider, commSecProxyContentMapperProvider, investmentHistoryMapperProvider, linkedAccountsMapperProvider);
  }

  /**
   * Builds the model from ready instances and skips the providers; get() also ends here, so both
   * routes construct the same way. Unlike the flag factories there is no null check, since a
   * constructor call cannot return null.
   */
  public static CommSecModelImpl newInstance(CommSecRepositoryImpl commSecRepository,
      InvestmentTradingRepository investmentTradingRepository,
      InvestmentTradingOriginationRepositoryImpl investmentOriginationRepository,
      InvestingHubRepository investingHubRepository,
      CommSecAccountDetailsMapper commSecAccountDetailsMapper,
      CommSecLocalContentProvider commSecLocalContentProvider,
      CommSecContentMapper commSecContentMapper,
      CommSecAssetDetailsMapper commSecAssetDetailsMapper,
      CommSecAssetHistoryMapper commSecAssetHistoryMapper,
      CommSecDomesticAssetDetailsMapper commSecDomesticAssetDetailsMapper,
      CommSecDomesticContentMapper commSecDomesticContentMapper,
      CommSecMarketSearchDetailsMapper commSecMarketSearchDetailsMapper,
      CommSecMarketSearchContentMapper commSecMarketSearchContentMapper,
      CommSecMarketSearchResponseMapper commSecMarketSearchResponseMapper,
      CommSecInvestmentHistoryMapper commSecInvestmentHistoryMapper,
      CommSecTransactionDetailsMapper commSecTransactionDetailsMapper,
      CommSecProxyContentMapper commSecProxyContentMapper,
      InvestmentHistoryMapper investmentHistoryMapper,
      SettlementAccountsMapper linkedAccountsMapper) {
    // Arguments go in by position, so this order must match CommSecModelImpl's constructor
    // parameter for parameter.
    return new CommSecModelImpl(commSecRepository, investmentTradingRepository, investmentOriginationRepository, investingHubRepository, commSecAccountDetailsMapper, commSecLocalContentProvider, commSecContentMapper, commSecAssetDetailsMapper, commSecAssetHistoryMapper, commSecDomesticAssetDetailsMapper, commSecDomesticContentMapper, commSecMarketSearchDetailsMapper, commSecMarketSearchContentMapper, commSecMarketSearchResponseMapper, commSecInvestmentHistoryMapper, commSecTransactionDetailsMapper, commSecProxyContentMapper, investmentHistoryMapper, linkedAccountsMapper);
  }
}
