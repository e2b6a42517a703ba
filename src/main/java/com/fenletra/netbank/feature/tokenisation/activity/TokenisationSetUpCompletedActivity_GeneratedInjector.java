/*
 * Hilt entry point in the activity component that declares how a
 * TokenisationSetUpCompletedActivity receives its injected presenter field.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TokenisationSetUpCompletedActivity_GeneratedInjector {
  void injectTokenisationSetUpCompletedActivity(
      TokenisationSetUpCompletedActivity tokenisationSetUpCompletedActivity);
}
