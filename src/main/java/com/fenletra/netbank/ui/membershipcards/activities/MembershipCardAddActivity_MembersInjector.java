/*
 * Sets the package-private membershipCardsFacade field of MembershipCardAddActivity from a
 * provider. create() and the constructor both just store that provider, and injectMembers fetches
 * a facade and assigns it.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;

public final class MembershipCardAddActivity_MembersInjector implements MembersInjector<MembershipCardAddActivity> {
  private final Provider<MembershipCardsFacade> membershipCardsFacadeProvider;

  public MembershipCardAddActivity_MembersInjector(
      Provider<MembershipCardsFacade> membershipCardsFacadeProvider) {
    this.membershipCardsFacadeProvider = membershipCardsFacadeProvider;
  }

  public static MembersInjector<MembershipCardAddActivity> create(
      Provider<MembershipCardsFacade> membershipCardsFacadeProvider) {
    return new MembershipCardAddActivity_MembersInjector(membershipCardsFacadeProvider);
  }

  @Override
  public void injectMembers(MembershipCardAddActivity instance) {
    // get() is called on every injectMembers call, so whether instances are shared depends on the
    // provider's binding.
    injectMembershipCardsFacade(instance, membershipCardsFacadeProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; the annotation names the field
   * that this method writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.activities.MembershipCardAddActivity.membershipCardsFacade")
  public static void injectMembershipCardsFacade(MembershipCardAddActivity instance,
      MembershipCardsFacade membershipCardsFacade) {
    instance.membershipCardsFacade = membershipCardsFacade;
  }
}
