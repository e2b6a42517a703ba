/*
 * Declares the Dagger entry point that injects a MembershipCardViewFragment's fields.
 */
package com.fenletra.netbank.ui.membershipcards.fragments;

public interface MembershipCardViewFragment_GeneratedInjector {
  void injectMembershipCardViewFragment(MembershipCardViewFragment MembershipCardViewFragment);
}
