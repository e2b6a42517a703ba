/*
 * Fills the four dependency fields of a CardReplacementFragment from Dagger providers. The
 * constructor or the static create method captures one Provider per field. injectMembers then asks
 * each provider for a value and passes it to a static setter that writes the matching field
 * directly. Each setter can also be called on its own to set a single field, and each carries an
 * InjectedFieldSignature naming the field it writes. Nothing is cached here, so every
 * injectMembers call queries all four providers again.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.navigation.AddressChangeNav;
import com.fenletra.netbank.navigation.StepUpNav;
import com.fenletra.netbank.utils.UiAuthTools;

public final class CardReplacementFragment_MembersInjector implements MembersInjector<CardReplacementFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  private final Provider<AddressChangeNav> addressChangeNavProvider;

  /**
   * The providers are stored as given, with no null check, so a null provider fails only later,
   * when injectMembers calls get on it.
   */
  public CardReplacementFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<StepUpNav> stepUpNavProvider,
      Provider<AddressChangeNav> addressChangeNavProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authToolsProvider = authToolsProvider;
    this.stepUpNavProvider = stepUpNavProvider;
    this.addressChangeNavProvider = addressChangeNavProvider;
  }

  /**
   * Same as calling the constructor. It keeps no shared instance, so each call returns a new
   * injector.
   */
  public static MembersInjector<CardReplacementFragment> create(
      Provider<Analytics> analyticsProvider, Provider<UiAuthTools> authToolsProvider,
      Provider<StepUpNav> stepUpNavProvider, Provider<AddressChangeNav> addressChangeNavProvider) {
    return new CardReplacementFragment_MembersInjector(analyticsProvider, authToolsProvider, stepUpNavProvider, addressChangeNavProvider);
  }

  /**
   * Fields are written in a fixed order: analytics, authTools, stepUpNav, addressChangeNav. If one
   * provider's get throws, the fields before it are already set and the ones after it are left as
   * they were.
   */
  @Override
  public void injectMembers(CardReplacementFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectAuthTools(instance, authToolsProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
    injectAddressChangeNav(instance, addressChangeNavProvider.get());
  }

  /**
   * The setter assigns the field directly, so the fragment's field must not be private and must
   * stay visible from this package.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementFragment.analytics")
  public static void injectAnalytics(CardReplacementFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementFragment.authTools")
  public static void injectAuthTools(CardReplacementFragment instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementFragment.stepUpNav")
  public static void injectStepUpNav(CardReplacementFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }

  /**
   * If the field is renamed, the signature string and the assignment below must both change with
   * it.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementFragment.addressChangeNav")
  public static void injectAddressChangeNav(CardReplacementFragment instance,
      AddressChangeNav addressChangeNav) {
    instance.addressChangeNav = addressChangeNav;
  }
}
