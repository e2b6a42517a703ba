/*
 * Creates PaymentsContentMapper instances for Dagger, each built around a PlaceholderParser pulled
 * from the provider when get is called. get delegates to newInstance, the direct constructor call.
 */
package com.fenletra.authorize3dsecure.payments.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.authorize3dsecure.payments.business.placeholder.PlaceholderParser;

public final class PaymentsContentMapper_Factory implements Factory<PaymentsContentMapper> {
  private final Provider<PlaceholderParser> placeholderParserProvider;

  public PaymentsContentMapper_Factory(Provider<PlaceholderParser> placeholderParserProvider) {
    this.placeholderParserProvider = placeholderParserProvider;
  }

  @Override
  public PaymentsContentMapper get() {
    // A new mapper is built on every call, while the parser may be shared or fresh depending on
    // the provider's scope.
    return newInstance(placeholderParserProvider.get());
  }

  public static PaymentsContentMapper_Factory create(
      Provider<PlaceholderParser> placeholderParserProvider) {
    return new PaymentsContentMapper_Factory(placeholderParserProvider);
  }

  public static PaymentsContentMapper newInstance(PlaceholderParser placeholderParser) {
    return new PaymentsContentMapper(placeholderParser);
  }
}
