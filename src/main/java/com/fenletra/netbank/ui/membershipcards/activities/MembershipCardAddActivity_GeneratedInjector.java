/*
 * Injector contract that Hilt_MembershipCardAddActivity.inject() casts the component to before it
 * injects the activity.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

public interface MembershipCardAddActivity_GeneratedInjector {
  void injectMembershipCardAddActivity(MembershipCardAddActivity membershipCardAddActivity);
}
