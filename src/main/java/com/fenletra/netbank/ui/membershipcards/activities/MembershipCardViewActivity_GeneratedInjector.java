package com.fenletra.netbank.ui.membershipcards.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component, giving access to the injector for the
 * card view activity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MembershipCardViewActivity_GeneratedInjector {
  void injectMembershipCardViewActivity(MembershipCardViewActivity membershipCardViewActivity);
}
