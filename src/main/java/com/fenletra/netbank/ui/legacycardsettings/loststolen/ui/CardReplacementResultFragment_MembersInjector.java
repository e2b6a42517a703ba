/*
 * Fills the four dependency fields of a CardReplacementResultFragment from Dagger providers. The
 * constructor or the static create method stores one Provider per field. injectMembers takes a
 * fresh value from each provider and hands it to a static setter that assigns the matching field
 * on the fragment. The setters are public and static, so a caller can set a single field without
 * building an injector. Each setter carries an InjectedFieldSignature naming its target field. No
 * value is held between calls, so injecting twice asks every provider twice.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.navigation.CardlessCashNav;

public final class CardReplacementResultFragment_MembersInjector implements MembersInjector<CardReplacementResultFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<CustomerInfoContract> customerInfoProvider;

  private final Provider<CardlessCashNav> cardlessCashNavProvider;

  /**
   * Providers are kept exactly as passed. No null check is made, so a null provider surfaces only
   * when injectMembers calls get on it.
   */
  public CardReplacementResultFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<CardlessCashNav> cardlessCashNavProvider) {
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.cardlessCashNavProvider = cardlessCashNavProvider;
  }

  /**
   * Equivalent to the constructor. Each call builds a separate injector.
   */
  public static MembersInjector<CardReplacementResultFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<CardlessCashNav> cardlessCashNavProvider) {
    return new CardReplacementResultFragment_MembersInjector(analyticsProvider, switchbladeManagerProvider, customerInfoProvider, cardlessCashNavProvider);
  }

  /**
   * Order is analytics, switchbladeManager, customerInfo, cardlessCashNav. A throwing provider
   * stops the sequence, leaving the earlier fields assigned and the later ones unchanged.
   */
  @Override
  public void injectMembers(CardReplacementResultFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
    injectCustomerInfo(instance, customerInfoProvider.get());
    injectCardlessCashNav(instance, cardlessCashNavProvider.get());
  }

  /**
   * Direct field assignment, so the fragment's analytics field must be non-private and reachable
   * from this package.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementResultFragment.analytics")
  public static void injectAnalytics(CardReplacementResultFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementResultFragment.switchbladeManager")
  public static void injectSwitchbladeManager(CardReplacementResultFragment instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementResultFragment.customerInfo")
  public static void injectCustomerInfo(CardReplacementResultFragment instance,
      CustomerInfoContract customerInfo) {
    instance.customerInfo = customerInfo;
  }

  /**
   * The signature string names the field the assignment below writes. Renaming the field means
   * updating both.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementResultFragment.cardlessCashNav")
  public static void injectCardlessCashNav(CardReplacementResultFragment instance,
      CardlessCashNav cardlessCashNav) {
    instance.cardlessCashNav = cardlessCashNav;
  }
}
