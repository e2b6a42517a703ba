/*
 * Builds TermsAndConditionsUseCaseImpl from a ClickToPayContentRepository and a
 * ClickToPayContentProvider, each kept behind a Provider until get() resolves it.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository;

public final class TermsAndConditionsUseCaseImpl_Factory implements Factory<TermsAndConditionsUseCaseImpl> {
  private final Provider<ClickToPayContentRepository> clickToPayContentRepositoryProvider;

  /**
   * Holds a Provider of ClickToPayContentProvider despite the field name, so get() must call its
   * get() to reach the content provider.
   */
  private final Provider<ClickToPayContentProvider> clickToPayContentProvider;

  public TermsAndConditionsUseCaseImpl_Factory(
      Provider<ClickToPayContentRepository> clickToPayContentRepositoryProvider,
      Provider<ClickToPayContentProvider> clickToPayContentProvider) {
    this.clickToPayContentRepositoryProvider = clickToPayContentRepositoryProvider;
    this.clickToPayContentProvider = clickToPayContentProvider;
  }

  @Override
  public TermsAndConditionsUseCaseImpl get() {
    // Resolves the repository before the content provider and builds a new use case on each call.
    return newInstance(clickToPayContentRepositoryProvider.get(), clickToPayContentProvider.get());
  }

  public static TermsAndConditionsUseCaseImpl_Factory create(
      Provider<ClickToPayContentRepository> clickToPayContentRepositoryProvider,
      Provider<ClickToPayContentProvider> clickToPayContentProvider) {
    return new TermsAndConditionsUseCaseImpl_Factory(clickToPayContentRepositoryProvider, clickToPayContentProvider);
  }

  /**
   * The two parameter types differ, so swapping them against the use case constructor is caught at
   * compile time.
   */
  public static TermsAndConditionsUseCaseImpl newInstance(
      ClickToPayContentRepository clickToPayContentRepository,
      ClickToPayContentProvider clickToPayContentProvider) {
    return new TermsAndConditionsUseCaseImpl(clickToPayContentRepository, clickToPayContentProvider);
  }
}
