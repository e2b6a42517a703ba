/*
 * Supplies a MandateDetailsListCellMapper from payment mandates analytics and a content
 * placeholders manager. get resolves the analytics provider first and the placeholders provider
 * second, then hands both to the module's INSTANCE method through a static helper. That helper
 * throws if the module returns null, so this factory yields either a mapper or an exception.
 */
package com.fenletra.paymentmandates.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateDetailsListCellMapper;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class PaymentMandatesModule_ProvidesMandateDetailsListCellMapperFactory implements Factory<MandateDetailsListCellMapper> {
  private final Provider<PaymentMandatesAnalytics> paymentMandatesAnalyticsProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  public PaymentMandatesModule_ProvidesMandateDetailsListCellMapperFactory(
      Provider<PaymentMandatesAnalytics> paymentMandatesAnalyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.paymentMandatesAnalyticsProvider = paymentMandatesAnalyticsProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  @Override
  public MandateDetailsListCellMapper get() {
    // Each call resolves both providers again; whether objects are reused depends on how those
    // providers are scoped.
    return providesMandateDetailsListCellMapper(paymentMandatesAnalyticsProvider.get(), contentPlaceholdersManagerProvider.get());
  }

  public static PaymentMandatesModule_ProvidesMandateDetailsListCellMapperFactory create(
      Provider<PaymentMandatesAnalytics> paymentMandatesAnalyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new PaymentMandatesModule_ProvidesMandateDetailsListCellMapperFactory(paymentMandatesAnalyticsProvider, contentPlaceholdersManagerProvider);
  }

  public static MandateDetailsListCellMapper providesMandateDetailsListCellMapper(
      PaymentMandatesAnalytics paymentMandatesAnalytics,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    // Arguments follow the module method's order, analytics then placeholders manager, matching
    // the field order used in get.
    return Preconditions.checkNotNullFromProvides(PaymentMandatesModule.INSTANCE.providesMandateDetailsListCellMapper(paymentMandatesAnalytics, contentPlaceholdersManager));
  }
}
