/*
 * Declares the Hilt entry point, installed in ActivityComponent, whose method injects the @Inject
 * fields of CardActivationActivity.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardActivationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardActivationActivity_GeneratedInjector {
  void injectCardActivationActivity(CardActivationActivity cardActivationActivity);
}
