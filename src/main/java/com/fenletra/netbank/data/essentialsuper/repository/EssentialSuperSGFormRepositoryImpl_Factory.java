/*
 * Creates EssentialSuperSGFormRepositoryImpl, whose only dependency is an
 * EssentialSuperSgFormService. The stored provider is consulted once per get(), and the resolved
 * service goes through newInstance to the constructor; create() is a static shortcut for this
 * factory's constructor.
 */
package com.fenletra.netbank.data.essentialsuper.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperSgFormService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EssentialSuperSGFormRepositoryImpl_Factory implements Factory<EssentialSuperSGFormRepositoryImpl> {
  private final Provider<EssentialSuperSgFormService> essentialSuperSgFormServiceProvider;

  public EssentialSuperSGFormRepositoryImpl_Factory(
      Provider<EssentialSuperSgFormService> essentialSuperSgFormServiceProvider) {
    this.essentialSuperSgFormServiceProvider = essentialSuperSgFormServiceProvider;
  }

  @Override
  public EssentialSuperSGFormRepositoryImpl get() {
    // Returns a fresh repository per call; the form service itself may be reused if its provider
    // is scoped.
    return newInstance(essentialSuperSgFormServiceProvider.get());
  }

  public static EssentialSuperSGFormRepositoryImpl_Factory create(
      Provider<EssentialSuperSgFormService> essentialSuperSgFormServiceProvider) {
    return new EssentialSuperSGFormRepositoryImpl_Factory(essentialSuperSgFormServiceProvider);
  }

  public static EssentialSuperSGFormRepositoryImpl newInstance(
      EssentialSuperSgFormService essentialSuperSgFormService) {
    return new EssentialSuperSGFormRepositoryImpl(essentialSuperSgFormService);
  }
}
