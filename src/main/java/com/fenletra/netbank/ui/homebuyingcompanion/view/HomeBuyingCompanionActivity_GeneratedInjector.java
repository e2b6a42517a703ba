package com.fenletra.netbank.ui.homebuyingcompanion.view;

/**
 * Hilt_HomeBuyingCompanionActivity casts its generated component to this type to inject the activity.
 */
public interface HomeBuyingCompanionActivity_GeneratedInjector {
  void injectHomeBuyingCompanionActivity(HomeBuyingCompanionActivity homeBuyingCompanionActivity);
}
