/*
 * Sets the outbound navigation helper and the presenter on an EligibilityFragment. Each value
 * comes from a provider held by this class. injectMembers takes one value from each provider and
 * routes it through the static setters, which write the fragment fields directly. The setters can
 * be used alone to set one field without the providers.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound;
import com.fenletra.netbank.ui.commsec.presenter.EligibilityPresenter;

public final class EligibilityFragment_MembersInjector implements MembersInjector<EligibilityFragment> {
  private final Provider<InvestingOutbound> investingOutboundProvider;

  private final Provider<EligibilityPresenter> eligibilityPresenterProvider;

  public EligibilityFragment_MembersInjector(
      Provider<InvestingOutbound> investingOutboundProvider,
      Provider<EligibilityPresenter> eligibilityPresenterProvider) {
    this.investingOutboundProvider = investingOutboundProvider;
    this.eligibilityPresenterProvider = eligibilityPresenterProvider;
  }

  public static MembersInjector<EligibilityFragment> create(
      Provider<InvestingOutbound> investingOutboundProvider,
      Provider<EligibilityPresenter> eligibilityPresenterProvider) {
    return new EligibilityFragment_MembersInjector(investingOutboundProvider, eligibilityPresenterProvider);
  }

  @Override
  public void injectMembers(EligibilityFragment instance) {
    // The outbound helper is fetched and set first, then the presenter; each get() call is made
    // once per injectMembers call.
    injectInvestingOutbound(instance, investingOutboundProvider.get());
    injectEligibilityPresenter(instance, eligibilityPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.commsec.view.fragment.EligibilityFragment.investingOutbound")
  public static void injectInvestingOutbound(EligibilityFragment instance,
      InvestingOutbound investingOutbound) {
    // Writes straight into the fragment's field, which therefore cannot be private; a null value
    // is stored unchanged.
    instance.investingOutbound = investingOutbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.commsec.view.fragment.EligibilityFragment.eligibilityPresenter")
  public static void injectEligibilityPresenter(EligibilityFragment instance,
      EligibilityPresenter eligibilityPresenter) {
    // The presenter is assigned with no check, so a later injectMembers call replaces any
    // presenter set earlier.
    instance.eligibilityPresenter = eligibilityPresenter;
  }
}
