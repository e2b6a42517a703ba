/*
 * Supplies a FrequencyFormatter by passing a ContentPlaceholdersManager from its provider to the
 * method on the module's singleton INSTANCE. get fetches the manager on every call, and the static
 * helper rejects a null result, so callers never receive null.
 */
package com.fenletra.paymentmandates.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentmandates.business.utils.FrequencyFormatter;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class PaymentMandatesModule_ProvidesFrequencyFormatterFactory implements Factory<FrequencyFormatter> {
  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  public PaymentMandatesModule_ProvidesFrequencyFormatterFactory(
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  @Override
  public FrequencyFormatter get() {
    return providesFrequencyFormatter(contentPlaceholdersManagerProvider.get());
  }

  public static PaymentMandatesModule_ProvidesFrequencyFormatterFactory create(
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new PaymentMandatesModule_ProvidesFrequencyFormatterFactory(contentPlaceholdersManagerProvider);
  }

  public static FrequencyFormatter providesFrequencyFormatter(
      ContentPlaceholdersManager contentPlaceholdersManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a bad binding fails
    // here at once instead of as a later NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentMandatesModule.INSTANCE.providesFrequencyFormatter(contentPlaceholdersManager));
  }
}
