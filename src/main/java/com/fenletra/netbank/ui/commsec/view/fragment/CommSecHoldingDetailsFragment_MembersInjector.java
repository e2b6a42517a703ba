/*
 * Injects three dependencies into a CommSecHoldingDetailsFragment: a view delegate, an outbound
 * navigator and a holding-details presenter. One provider per field is captured when the injector
 * is built. injectMembers asks each provider for a value in that order and passes it to the
 * matching static setter, which assigns the fragment's field directly. The setters are independent
 * of each other and of the providers.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound;
import com.fenletra.netbank.ui.commsec.presenter.CommSecHoldingDetailsPresenter;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate;

public final class CommSecHoldingDetailsFragment_MembersInjector implements MembersInjector<CommSecHoldingDetailsFragment> {
  private final Provider<CommSecViewDelegate> viewDelegateProvider;

  private final Provider<InvestingOutbound> investingOutboundProvider;

  /**
   * Unlike the other fragment injectors shown, this one also supplies a presenter, which is
   * fetched last.
   */
  private final Provider<CommSecHoldingDetailsPresenter> holdingDetailsPresenterProvider;

  public CommSecHoldingDetailsFragment_MembersInjector(
      Provider<CommSecViewDelegate> viewDelegateProvider,
      Provider<InvestingOutbound> investingOutboundProvider,
      Provider<CommSecHoldingDetailsPresenter> holdingDetailsPresenterProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.investingOutboundProvider = investingOutboundProvider;
    this.holdingDetailsPresenterProvider = holdingDetailsPresenterProvider;
  }

  public static MembersInjector<CommSecHoldingDetailsFragment> create(
      Provider<CommSecViewDelegate> viewDelegateProvider,
      Provider<InvestingOutbound> investingOutboundProvider,
      Provider<CommSecHoldingDetailsPresenter> holdingDetailsPresenterProvider) {
    return new CommSecHoldingDetailsFragment_MembersInjector(viewDelegateProvider, investingOutboundProvider, holdingDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(CommSecHoldingDetailsFragment instance) {
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectInvestingOutbound(instance, investingOutboundProvider.get());
    // Runs after the delegate and navigator fields are set. The presenter provider is queried on
    // every call, so repeated injection replaces the presenter.
    injectHoldingDetailsPresenter(instance, holdingDetailsPresenterProvider.get());
  }

  /**
   * Direct field assignment; the fragment must expose this field at package level or wider. A null
   * presenter is stored as given.
   */
  public static void injectHoldingDetailsPresenter(CommSecHoldingDetailsFragment instance,
      CommSecHoldingDetailsPresenter holdingDetailsPresenter) {
    instance.holdingDetailsPresenter = holdingDetailsPresenter;
  }

  public static void injectInvestingOutbound(CommSecHoldingDetailsFragment instance,
      InvestingOutbound investingOutbound) {
    instance.investingOutbound = investingOutbound;
  }

  public static void injectViewDelegate(CommSecHoldingDetailsFragment instance,
      CommSecViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
