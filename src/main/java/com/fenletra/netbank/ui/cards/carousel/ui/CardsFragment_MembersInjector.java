/*
 * Fills three fields of CardsFragment: an outbound navigator, profile utilities and auth tools.
 * injectMembers reads each provider once and writes the value through a static setter per field.
 * Nothing is checked or cached, so a null value is stored as is and each call fetches values anew.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cards.navigation.CardOutbound;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.ui.api.AppProfilesUtils;

public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  private final Provider<CardOutbound> cardOutboundProvider;

  private final Provider<AppProfilesUtils> appProfilesUtilsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  public CardsFragment_MembersInjector(Provider<CardOutbound> cardOutboundProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    this.cardOutboundProvider = cardOutboundProvider;
    this.appProfilesUtilsProvider = appProfilesUtilsProvider;
    this.authToolsProvider = authToolsProvider;
  }

  public static MembersInjector<CardsFragment> create(
      Provider<CardOutbound> cardOutboundProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider,
      Provider<UiAuthTools> authToolsProvider) {
    return new CardsFragment_MembersInjector(cardOutboundProvider, appProfilesUtilsProvider, authToolsProvider);
  }

  @Override
  public void injectMembers(CardsFragment instance) {
    // Fields are set in the order cardOutbound, appProfilesUtils, authTools; if a provider throws,
    // the fields after it keep their previous values.
    injectCardOutbound(instance, cardOutboundProvider.get());
    injectAppProfilesUtils(instance, appProfilesUtilsProvider.get());
    injectAuthTools(instance, authToolsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardsFragment.cardOutbound")
  public static void injectCardOutbound(CardsFragment instance, CardOutbound cardOutbound) {
    instance.cardOutbound = cardOutbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardsFragment.appProfilesUtils")
  public static void injectAppProfilesUtils(CardsFragment instance,
      AppProfilesUtils appProfilesUtils) {
    instance.appProfilesUtils = appProfilesUtils;
  }

  /**
   * The provider is named authToolsProvider, but this setter writes the fragment field authTools,
   * and the annotation string names that target field.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardsFragment.authTools")
  public static void injectAuthTools(CardsFragment instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }
}
