/*
 * Builds FindUsUpdateRepository objects for Dagger from a FindUsService and an
 * UpdatedResponseParser. On each get(), it fetches both values from their providers and passes
 * them to newInstance, which calls the repository constructor.
 */
package com.fenletra.repository.findus;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.findus.FindUsService;

public final class FindUsUpdateRepository_Factory implements Factory<FindUsUpdateRepository> {
  private final Provider<FindUsService> serviceProvider;

  private final Provider<UpdatedResponseParser> parserProvider;

  public FindUsUpdateRepository_Factory(Provider<FindUsService> serviceProvider,
      Provider<UpdatedResponseParser> parserProvider) {
    this.serviceProvider = serviceProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public FindUsUpdateRepository get() {
    // Constructs a new repository on every call. Any sharing of the service or parser comes only
    // from how the two providers are scoped.
    return newInstance(serviceProvider.get(), parserProvider.get());
  }

  public static FindUsUpdateRepository_Factory create(Provider<FindUsService> serviceProvider,
      Provider<UpdatedResponseParser> parserProvider) {
    return new FindUsUpdateRepository_Factory(serviceProvider, parserProvider);
  }

  /**
   * A static path for callers that already hold both values.
   */
  public static FindUsUpdateRepository newInstance(FindUsService service,
      UpdatedResponseParser parser) {
    return new FindUsUpdateRepository(service, parser);
  }
}
