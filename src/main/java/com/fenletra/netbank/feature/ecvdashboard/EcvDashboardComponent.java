/*
 * Declares the one injection entry point that fills an EcvDashboardActivity's dependencies.
 */
package com.fenletra.netbank.feature.ecvdashboard;

import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(EcvDashboardComponent.class)
public interface EcvDashboardComponent {
  void inject(EcvDashboardActivity activity);
}
