/*
 * Supplies a StatusFormatter by handing a ContentPlaceholdersManager from its provider to the
 * module's INSTANCE method. Each get fetches the manager again and calls the module anew. The
 * static helper, also usable without the provider, throws rather than return null.
 */
package com.fenletra.paymentmandates.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentmandates.business.utils.StatusFormatter;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class PaymentMandatesModule_ProvidesStatusFormatterFactory implements Factory<StatusFormatter> {
  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  public PaymentMandatesModule_ProvidesStatusFormatterFactory(
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  @Override
  public StatusFormatter get() {
    // Nothing is cached here; each get call runs the module method once.
    return providesStatusFormatter(contentPlaceholdersManagerProvider.get());
  }

  public static PaymentMandatesModule_ProvidesStatusFormatterFactory create(
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new PaymentMandatesModule_ProvidesStatusFormatterFactory(contentPlaceholdersManagerProvider);
  }

  public static StatusFormatter providesStatusFormatter(
      ContentPlaceholdersManager contentPlaceholdersManager) {
    return Preconditions.checkNotNullFromProvides(PaymentMandatesModule.INSTANCE.providesStatusFormatter(contentPlaceholdersManager));
  }
}
