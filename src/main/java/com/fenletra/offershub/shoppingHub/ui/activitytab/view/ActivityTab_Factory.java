/*
 * Supplies ActivityTab objects to Dagger. Each get() reads an ActivityTabFlag from its provider
 * and hands it to the ActivityTab constructor through newInstance, and create wraps a given
 * provider in a new factory.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.flag.ActivityTabFlag;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ActivityTab_Factory implements Factory<ActivityTab> {
  private final Provider<ActivityTabFlag> flagProvider;

  public ActivityTab_Factory(Provider<ActivityTabFlag> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ActivityTab get() {
    return newInstance(flagProvider.get());
  }

  public static ActivityTab_Factory create(Provider<ActivityTabFlag> flagProvider) {
    return new ActivityTab_Factory(flagProvider);
  }

  // Builds a tab from a flag that has already been resolved, without going through the provider.
  public static ActivityTab newInstance(ActivityTabFlag flag) {
    return new ActivityTab(flag);
  }
}
