/*
 * Assigns the manage activity's two injected fields, loyaltyCardPreferences and
 * membershipCardsFacade, from Dagger providers. injectMembers takes one value from each provider
 * and passes it to a static setter that writes the package-private field directly, so those fields
 * must stay visible within the package.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;

import dagger.internal.InjectedFieldSignature;

public final class MembershipCardManageActivity_MembersInjector implements MembersInjector<MembershipCardManageActivity> {
  /**
   * Supplies the preferences used when a card is deleted to remove its click counter.
   */
  private final Provider<LoyaltyCardPreferences> loyaltyCardPreferencesProvider;

  /**
   * Supplies the facade that sends saved or deleted cards onward for the tile launch.
   */
  private final Provider<MembershipCardsFacade> membershipCardsFacadeProvider;

  public MembershipCardManageActivity_MembersInjector(
      Provider<LoyaltyCardPreferences> loyaltyCardPreferencesProvider,
      Provider<MembershipCardsFacade> membershipCardsFacadeProvider) {
    this.loyaltyCardPreferencesProvider = loyaltyCardPreferencesProvider;
    this.membershipCardsFacadeProvider = membershipCardsFacadeProvider;
  }

  /**
   * Static factory that wraps the constructor, keeping the same two providers.
   */
  public static MembersInjector<MembershipCardManageActivity> create(
      Provider<LoyaltyCardPreferences> loyaltyCardPreferencesProvider,
      Provider<MembershipCardsFacade> membershipCardsFacadeProvider) {
    return new MembershipCardManageActivity_MembersInjector(loyaltyCardPreferencesProvider, membershipCardsFacadeProvider);
  }

  @Override
  public void injectMembers(MembershipCardManageActivity instance) {
    // Preferences are injected before the facade; each provider's get runs once per injection.
    injectLoyaltyCardPreferences(instance, loyaltyCardPreferencesProvider.get());
    injectMembershipCardsFacade(instance, membershipCardsFacadeProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.activities.MembershipCardManageActivity.loyaltyCardPreferences")
  public static void injectLoyaltyCardPreferences(MembershipCardManageActivity instance,
      LoyaltyCardPreferences loyaltyCardPreferences) {
    instance.loyaltyCardPreferences = loyaltyCardPreferences;
  }

  /**
   * Writes the facade field directly on the given activity instance.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.activities.MembershipCardManageActivity.membershipCardsFacade")
  public static void injectMembershipCardsFacade(MembershipCardManageActivity instance,
      MembershipCardsFacade membershipCardsFacade) {
    instance.membershipCardsFacade = membershipCardsFacade;
  }
}
