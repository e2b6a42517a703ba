package com.fenletra.netbank.ui.membershipcards.activities;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;

import dagger.internal.InjectedFieldSignature;

/**
 * Sets the preferences and facade fields of the manage activity from their providers.
 */
public final class MembershipCardManageActivity_MembersInjector implements b_2<MembershipCardManageActivity> {
  private final h_2<LoyaltyCardPreferences> loyaltyCardPreferencesProvider;

  private final h_2<MembershipCardsFacade> membershipCardsFacadeProvider;

  public MembershipCardManageActivity_MembersInjector(
      h_2<LoyaltyCardPreferences> loyaltyCardPreferencesProvider,
      h_2<MembershipCardsFacade> membershipCardsFacadeProvider) {
    this.loyaltyCardPreferencesProvider = loyaltyCardPreferencesProvider;
    this.membershipCardsFacadeProvider = membershipCardsFacadeProvider;
  }

  public static b_2<MembershipCardManageActivity> create(
      h_2<LoyaltyCardPreferences> loyaltyCardPreferencesProvider,
      h_2<MembershipCardsFacade> membershipCardsFacadeProvider) {
    return new MembershipCardManageActivity_MembersInjector(loyaltyCardPreferencesProvider, membershipCardsFacadeProvider);
  }

  @Override
  public void injectMembers(MembershipCardManageActivity instance) {
    // Injection order follows the declaration order here; neither field depends on the other.
    injectLoyaltyCardPreferences(instance, loyaltyCardPreferencesProvider.get());
    injectMembershipCardsFacade(instance, membershipCardsFacadeProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.activities.MembershipCardManageActivity.loyaltyCardPreferences")
  public static void injectLoyaltyCardPreferences(MembershipCardManageActivity instance,
      LoyaltyCardPreferences loyaltyCardPreferences) {
    // Direct write to the package-private @Inject field.
    instance.loyaltyCardPreferences = loyaltyCardPreferences;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.activities.MembershipCardManageActivity.membershipCardsFacade")
  public static void injectMembershipCardsFacade(MembershipCardManageActivity instance,
      MembershipCardsFacade membershipCardsFacade) {
    instance.membershipCardsFacade = membershipCardsFacade;
  }
}
