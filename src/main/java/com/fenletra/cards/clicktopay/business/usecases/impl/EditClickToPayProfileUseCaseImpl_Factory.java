/*
 * Assembles EditClickToPayProfileUseCaseImpl from seven collaborators: the Click to Pay data and
 * content repositories, a dispatcher source, a validator, a content mapper, a content provider and
 * a CountdownTimer. Its parameters start with the repository and then the dispatcher, an order
 * that differs from the hub factory, so newInstance must follow this use case's own constructor.
 * get() resolves all seven providers and passes the values straight through.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider;
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper;
import com.fenletra.cards.clicktopay.business.timer.CountdownTimer;
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository;
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class EditClickToPayProfileUseCaseImpl_Factory implements Factory<EditClickToPayProfileUseCaseImpl> {
  private final Provider<ClickToPayRepository> repositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ClickToPayContentRepository> contentRepositoryProvider;

  private final Provider<ClickToPayValidator> validatorProvider;

  private final Provider<ClickToPayContentMapper> contentMapperProvider;

  /**
   * A Provider of ClickToPayContentProvider, read with get() like the rest.
   */
  private final Provider<ClickToPayContentProvider> contentProvider;

  /**
   * This factory does not share a timer between the use cases it builds; any sharing comes from
   * what this provider returns.
   */
  private final Provider<CountdownTimer> countdownTimerProvider;

  /**
   * Stores the seven providers untouched; no dependency is created until get().
   */
  public EditClickToPayProfileUseCaseImpl_Factory(
      Provider<ClickToPayRepository> repositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClickToPayContentRepository> contentRepositoryProvider,
      Provider<ClickToPayValidator> validatorProvider,
      Provider<ClickToPayContentMapper> contentMapperProvider,
      Provider<ClickToPayContentProvider> contentProvider,
      Provider<CountdownTimer> countdownTimerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.validatorProvider = validatorProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.contentProvider = contentProvider;
    this.countdownTimerProvider = countdownTimerProvider;
  }

  @Override
  public EditClickToPayProfileUseCaseImpl get() {
    // Resolves the providers in constructor order and builds a fresh use case on each call, so two
    // calls give two objects.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), contentRepositoryProvider.get(), validatorProvider.get(), contentMapperProvider.get(), contentProvider.get(), countdownTimerProvider.get());
  }

  public static EditClickToPayProfileUseCaseImpl_Factory create(
      Provider<ClickToPayRepository> repositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClickToPayContentRepository> contentRepositoryProvider,
      Provider<ClickToPayValidator> validatorProvider,
      Provider<ClickToPayContentMapper> contentMapperProvider,
      Provider<ClickToPayContentProvider> contentProvider,
      Provider<CountdownTimer> countdownTimerProvider) {
    return new EditClickToPayProfileUseCaseImpl_Factory(repositoryProvider, dispatcherProvider, contentRepositoryProvider, validatorProvider, contentMapperProvider, contentProvider, countdownTimerProvider);
  }

  /**
   * The seven parameter types are all different, so a mismatch with the
   * EditClickToPayProfileUseCaseImpl constructor order is a compile error rather than a mis-wired
   * dependency.
   */
  public static EditClickToPayProfileUseCaseImpl newInstance(ClickToPayRepository repository,
      CoroutinesDispatcherProvider dispatcher, ClickToPayContentRepository contentRepository,
      ClickToPayValidator validator, ClickToPayContentMapper contentMapper,
      ClickToPayContentProvider contentProvider, CountdownTimer countdownTimer) {
    return new EditClickToPayProfileUseCaseImpl(repository, dispatcher, contentRepository, validator, contentMapper, contentProvider, countdownTimer);
  }
}
