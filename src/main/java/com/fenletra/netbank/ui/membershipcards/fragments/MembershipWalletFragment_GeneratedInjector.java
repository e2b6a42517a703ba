package com.fenletra.netbank.ui.membershipcards.fragments;

// This is generated code, do not modify!
public interface MembershipWalletFragment_GeneratedInjector {
  /**
   * Injection entry point for MembershipWalletFragment.
   */
  void injectMembershipWalletFragment(MembershipWalletFragment membershipWalletFragment);
}
