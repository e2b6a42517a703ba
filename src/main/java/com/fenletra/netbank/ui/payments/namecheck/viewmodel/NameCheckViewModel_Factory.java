/*
 * Dagger factory for NameCheckViewModel. It holds one Provider per constructor dependency. On each
 * get() it resolves all six in constructor order and builds a new view model. create builds the
 * factory from providers, while newInstance lets a caller pass ready dependencies and bypass the
 * providers entirely.
 */
package com.fenletra.netbank.ui.payments.namecheck.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.payments.cop.COPBackupContentProvider;
import com.fenletra.netbank.business.payments.cop.COPModel;
import com.fenletra.netbank.business.payments.npp.NppModel;
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics;
import com.fenletra.netbank.ui.payments.flag.ConfirmationOfPayeeFlag;
import com.fenletra.netbank.ui.payments.namecheck.view.NameCheckFragmentArgs;

public final class NameCheckViewModel_Factory implements Factory<NameCheckViewModel> {
  private final Provider<NppModel> nppModelProvider;

  private final Provider<COPModel> copModelProvider;

  /**
   * Same type that PaymentsViewModelModule_ProvidesNameCheckFragmentArgsFactory produces, so that
   * factory can serve as this provider.
   */
  private final Provider<NameCheckFragmentArgs> argsProvider;

  private final Provider<PaymentsAnalytics> analyticsProvider;

  private final Provider<ConfirmationOfPayeeFlag> copFlagProvider;

  private final Provider<COPBackupContentProvider> copBackupContentProvider;

  public NameCheckViewModel_Factory(Provider<NppModel> nppModelProvider,
      Provider<COPModel> copModelProvider, Provider<NameCheckFragmentArgs> argsProvider,
      Provider<PaymentsAnalytics> analyticsProvider,
      Provider<ConfirmationOfPayeeFlag> copFlagProvider,
      Provider<COPBackupContentProvider> copBackupContentProvider) {
    this.nppModelProvider = nppModelProvider;
    this.copModelProvider = copModelProvider;
    this.argsProvider = argsProvider;
    this.analyticsProvider = analyticsProvider;
    this.copFlagProvider = copFlagProvider;
    this.copBackupContentProvider = copBackupContentProvider;
  }

  @Override
  public NameCheckViewModel get() {
    // Providers are resolved on every call, left to right. If one throws, construction stops
    // before the view model exists.
    return newInstance(nppModelProvider.get(), copModelProvider.get(), argsProvider.get(), analyticsProvider.get(), copFlagProvider.get(), copBackupContentProvider.get());
  }

  public static NameCheckViewModel_Factory create(Provider<NppModel> nppModelProvider,
      Provider<COPModel> copModelProvider, Provider<NameCheckFragmentArgs> argsProvider,
      Provider<PaymentsAnalytics> analyticsProvider,
      Provider<ConfirmationOfPayeeFlag> copFlagProvider,
      Provider<COPBackupContentProvider> copBackupContentProvider) {
    return new NameCheckViewModel_Factory(nppModelProvider, copModelProvider, argsProvider, analyticsProvider, copFlagProvider, copBackupContentProvider);
  }

  public static NameCheckViewModel newInstance(NppModel nppModel, COPModel copModel,
      NameCheckFragmentArgs args, PaymentsAnalytics analytics, ConfirmationOfPayeeFlag copFlag,
      COPBackupContentProvider copBackupContentProvider) {
    // Returns a new instance on every call. Any sharing or scoping is left to the component that
    // holds this factory.
    return new NameCheckViewModel(nppModel, copModel, args, analytics, copFlag, copBackupContentProvider);
  }
}
