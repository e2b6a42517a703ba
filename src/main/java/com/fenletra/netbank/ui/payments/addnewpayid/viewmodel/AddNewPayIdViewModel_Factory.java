/*
 * Builds AddNewPayIdViewModel for Dagger from five providers: the NppModel, analytics, fragment
 * arguments, content placeholders manager and payments switch. create and the constructor only
 * store the providers. Nothing is resolved until get, which asks each provider for a value and
 * passes the results to newInstance, so every get yields a new view model. newInstance lets code
 * that already holds the five dependencies build the view model without any providers.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.business.payments.npp.NppModel;
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragmentArgs;
import com.fenletra.netbank.ui.payments.analytics.AddNewPayIdAnalytics;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class AddNewPayIdViewModel_Factory implements Factory<AddNewPayIdViewModel> {
  private final Provider<NppModel> nppModelProvider;

  private final Provider<AddNewPayIdAnalytics> analyticsProvider;

  private final Provider<AddNewPayIdFragmentArgs> argsProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  /**
   * Only stores the providers; none of them is called here, so building the factory does not
   * resolve any dependency.
   */
  public AddNewPayIdViewModel_Factory(Provider<NppModel> nppModelProvider,
      Provider<AddNewPayIdAnalytics> analyticsProvider,
      Provider<AddNewPayIdFragmentArgs> argsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    this.nppModelProvider = nppModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.argsProvider = argsProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.paymentsSwitchProvider = paymentsSwitchProvider;
  }

  @Override
  public AddNewPayIdViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called once each in this
    // order per get. Whether repeated calls share dependency instances depends on how each
    // provider is bound.
    return newInstance(nppModelProvider.get(), analyticsProvider.get(), argsProvider.get(), contentPlaceholdersManagerProvider.get(), paymentsSwitchProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same five providers.
   */
  public static AddNewPayIdViewModel_Factory create(Provider<NppModel> nppModelProvider,
      Provider<AddNewPayIdAnalytics> analyticsProvider,
      Provider<AddNewPayIdFragmentArgs> argsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    return new AddNewPayIdViewModel_Factory(nppModelProvider, analyticsProvider, argsProvider, contentPlaceholdersManagerProvider, paymentsSwitchProvider);
  }

  /**
   * Calls the view model constructor directly, with the arguments in the same order that get
   * passes them.
   */
  public static AddNewPayIdViewModel newInstance(NppModel nppModel,
      AddNewPayIdAnalytics analytics, AddNewPayIdFragmentArgs args,
      ContentPlaceholdersManager contentPlaceholdersManager, PaymentsSwitch paymentsSwitch) {
    return new AddNewPayIdViewModel(nppModel, analytics, args, contentPlaceholdersManager, paymentsSwitch);
  }
}
