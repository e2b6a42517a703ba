/*
 * Builds CategoryLoader objects for Dagger injection: get() takes a FetchCategoryUseCase from the
 * stored provider and passes it to newInstance, which calls the constructor, while create() only
 * wraps a provider in a new factory.
 */
package com.fenletra.universalsearch.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.recategorisation.business.api.FetchCategoryUseCase;

@SuppressWarnings("rawtypes")
public final class CategoryLoader_Factory implements Factory<CategoryLoader> {
  private final Provider<FetchCategoryUseCase> categoryUseCaseProvider;

  public CategoryLoader_Factory(
      Provider<FetchCategoryUseCase> categoryUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public CategoryLoader get() {
    // The provider is asked again on every call, and a new CategoryLoader is constructed each
    // time.
    return newInstance(categoryUseCaseProvider.get());
  }

  public static CategoryLoader_Factory create(
      Provider<FetchCategoryUseCase> categoryUseCaseProvider) {
    return new CategoryLoader_Factory(categoryUseCaseProvider);
  }

  public static CategoryLoader newInstance(FetchCategoryUseCase categoryUseCase) {
    return new CategoryLoader(categoryUseCase);
  }
}
