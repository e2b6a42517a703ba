/*
 * Builds AddNewPayeeViewModel instances for Dagger from four providers: the payee model, the
 * fragment arguments, payments analytics and the content placeholders manager. get pulls one value
 * from each provider on every call and passes them to newInstance, so each call yields a new view
 * model. create only wraps the providers, while newInstance constructs directly from values that
 * are already resolved.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.payments.addnewpayee.AddNewPayeeModel;
import com.fenletra.netbank.ui.payments.addnewpayee.view.AddNewPayeeFragmentArgs;
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class AddNewPayeeViewModel_Factory implements Factory<AddNewPayeeViewModel> {
  private final Provider<AddNewPayeeModel> addNewBsbAndAccountNumPayeeModelProvider;

  private final Provider<AddNewPayeeFragmentArgs> argsProvider;

  private final Provider<PaymentsAnalytics> analyticsProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  public AddNewPayeeViewModel_Factory(
      Provider<AddNewPayeeModel> addNewBsbAndAccountNumPayeeModelProvider,
      Provider<AddNewPayeeFragmentArgs> argsProvider,
      Provider<PaymentsAnalytics> analyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.addNewBsbAndAccountNumPayeeModelProvider = addNewBsbAndAccountNumPayeeModelProvider;
    this.argsProvider = argsProvider;
    this.analyticsProvider = analyticsProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  @Override
  public AddNewPayeeViewModel get() {
    // Provider values are read in constructor argument order; a provider that hands out new
    // objects gives each view model its own.
    return newInstance(addNewBsbAndAccountNumPayeeModelProvider.get(), argsProvider.get(), analyticsProvider.get(), contentPlaceholdersManagerProvider.get());
  }

  public static AddNewPayeeViewModel_Factory create(
      Provider<AddNewPayeeModel> addNewBsbAndAccountNumPayeeModelProvider,
      Provider<AddNewPayeeFragmentArgs> argsProvider,
      Provider<PaymentsAnalytics> analyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new AddNewPayeeViewModel_Factory(addNewBsbAndAccountNumPayeeModelProvider, argsProvider, analyticsProvider, contentPlaceholdersManagerProvider);
  }

  /**
   * Static so callers holding plain values can construct the view model without providers;
   * argument order must match the AddNewPayeeViewModel constructor.
   */
  public static AddNewPayeeViewModel newInstance(AddNewPayeeModel addNewBsbAndAccountNumPayeeModel,
      AddNewPayeeFragmentArgs args, PaymentsAnalytics analytics,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    return new AddNewPayeeViewModel(addNewBsbAndAccountNumPayeeModel, args, analytics, contentPlaceholdersManager);
  }
}
