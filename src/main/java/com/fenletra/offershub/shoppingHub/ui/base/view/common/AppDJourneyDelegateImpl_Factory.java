/*
 * Creates AppDJourneyDelegateImpl objects, which need no dependencies. get() and newInstance both
 * call the no-argument constructor, and create returns a single shared factory held in
 * InstanceHolder.
 */
package com.fenletra.offershub.shoppinghub.ui.base.view.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class AppDJourneyDelegateImpl_Factory implements Factory<AppDJourneyDelegateImpl> {
  @Override
  public AppDJourneyDelegateImpl get() {
    return newInstance();
  }

  public static AppDJourneyDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDJourneyDelegateImpl newInstance() {
    return new AppDJourneyDelegateImpl();
  }

  // This class is initialized on its first access, so the shared factory is built lazily.
  private static final class InstanceHolder {
    static final AppDJourneyDelegateImpl_Factory INSTANCE = new AppDJourneyDelegateImpl_Factory();
  }
}
