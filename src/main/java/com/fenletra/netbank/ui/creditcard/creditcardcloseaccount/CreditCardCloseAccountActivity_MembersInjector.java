/*
 * Fills the three @Inject fields of CreditCardCloseAccountActivity from Dagger providers. The
 * create factory or the constructor stores one provider per field. injectMembers then calls get()
 * on each provider and assigns the result, in the order outbound navigator, presenter, awards hub
 * navigator. It does this through the static inject methods, each of which sets a single field.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AwardsHubNav;
import com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.navigation.CreditCardOutbound;

public final class CreditCardCloseAccountActivity_MembersInjector implements MembersInjector<CreditCardCloseAccountActivity> {
  private final Provider<CreditCardOutbound> creditCardOutboundProvider;

  private final Provider<CreditCardCloseAccountPresenter> creditCardCloseAccountPresenterProvider;

  private final Provider<AwardsHubNav> awardsHubNavProvider;

  /**
   * No null checks are made here; a null provider only fails when injectMembers calls get() on it.
   */
  public CreditCardCloseAccountActivity_MembersInjector(
      Provider<CreditCardOutbound> creditCardOutboundProvider,
      Provider<CreditCardCloseAccountPresenter> creditCardCloseAccountPresenterProvider,
      Provider<AwardsHubNav> awardsHubNavProvider) {
    this.creditCardOutboundProvider = creditCardOutboundProvider;
    this.creditCardCloseAccountPresenterProvider = creditCardCloseAccountPresenterProvider;
    this.awardsHubNavProvider = awardsHubNavProvider;
  }

  public static MembersInjector<CreditCardCloseAccountActivity> create(
      Provider<CreditCardOutbound> creditCardOutboundProvider,
      Provider<CreditCardCloseAccountPresenter> creditCardCloseAccountPresenterProvider,
      Provider<AwardsHubNav> awardsHubNavProvider) {
    return new CreditCardCloseAccountActivity_MembersInjector(creditCardOutboundProvider, creditCardCloseAccountPresenterProvider, awardsHubNavProvider);}

  @Override
  public void injectMembers(CreditCardCloseAccountActivity instance) {
    // get() is called on every injection, so whether two activities share an instance depends on
    // each provider's binding. The presenter set here is the object that createPresenter later
    // returns.
    injectCreditCardOutbound(instance, creditCardOutboundProvider.get());
    injectCreditCardCloseAccountPresenter(instance, creditCardCloseAccountPresenterProvider.get());
    injectAwardsHubNav(instance, awardsHubNavProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so this class must sit in the activity's
   * package; the annotation names the target field in full.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.CreditCardCloseAccountActivity.creditCardOutbound")
  public static void injectCreditCardOutbound(CreditCardCloseAccountActivity instance,
      CreditCardOutbound creditCardOutbound) {
    instance.creditCardOutbound = creditCardOutbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.CreditCardCloseAccountActivity.creditCardCloseAccountPresenter")
  public static void injectCreditCardCloseAccountPresenter(CreditCardCloseAccountActivity instance,
      CreditCardCloseAccountPresenter creditCardCloseAccountPresenter) {
    instance.creditCardCloseAccountPresenter = creditCardCloseAccountPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.CreditCardCloseAccountActivity.awardsHubNav")
  public static void injectAwardsHubNav(CreditCardCloseAccountActivity instance,
      AwardsHubNav awardsHubNav) {
    instance.awardsHubNav = awardsHubNav;
  }
}
