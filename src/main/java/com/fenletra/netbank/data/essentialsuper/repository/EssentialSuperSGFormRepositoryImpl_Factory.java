package com.fenletra.netbank.data.essentialsuper.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperSgFormService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EssentialSuperSGFormRepositoryImpl_Factory implements d_2<EssentialSuperSGFormRepositoryImpl> {
  private final h_2<EssentialSuperSgFormService> essentialSuperSgFormServiceProvider;

  public EssentialSuperSGFormRepositoryImpl_Factory(
      h_2<EssentialSuperSgFormService> essentialSuperSgFormServiceProvider) {
    this.essentialSuperSgFormServiceProvider = essentialSuperSgFormServiceProvider;
  }

  @Override
  public EssentialSuperSGFormRepositoryImpl get() {
    // Resolves the service on every call, so each call returns a separate repository.
    return newInstance(essentialSuperSgFormServiceProvider.get());
  }

  public static EssentialSuperSGFormRepositoryImpl_Factory create(
      h_2<EssentialSuperSgFormService> essentialSuperSgFormServiceProvider) {
    return new EssentialSuperSGFormRepositoryImpl_Factory(essentialSuperSgFormServiceProvider);
  }

  public static EssentialSuperSGFormRepositoryImpl newInstance(
      EssentialSuperSgFormService essentialSuperSgFormService) {
    return new EssentialSuperSGFormRepositoryImpl(essentialSuperSgFormService);
  }
}
