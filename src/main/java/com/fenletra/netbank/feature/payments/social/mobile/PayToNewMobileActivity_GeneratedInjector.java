/*
 * Hilt entry point installed in the activity component, exposing the single method that injects
 * this activity's fields.
 */
package com.fenletra.netbank.feature.payments.social.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayToNewMobileActivity_GeneratedInjector {
  void injectPayToNewMobileActivity(PayToNewMobileActivity payToNewMobileActivity);
}
