/*
 * Dagger factory for AutomateEmergencyFundModel, which needs a TransferManager and a
 * CustomerInfoContract. Both providers are kept from construction and resolved only in get().
 * get() then builds a new model through newInstance on each call.
 */
package com.fenletra.savings.goaltracker.ui.automation.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.transfers.TransferManager;

public final class AutomateEmergencyFundModel_Factory implements Factory<AutomateEmergencyFundModel> {
  /**
   * Despite its name, this provider yields a TransferManager, which becomes the model's first
   * constructor argument.
   */
  private final Provider<TransferManager> transferModelProvider;

  private final Provider<CustomerInfoContract> customerInfoProvider;

  public AutomateEmergencyFundModel_Factory(
      Provider<TransferManager> transferModelProvider,
      Provider<CustomerInfoContract> customerInfoProvider) {
    this.transferModelProvider = transferModelProvider;
    this.customerInfoProvider = customerInfoProvider;
  }

  @Override
  public AutomateEmergencyFundModel get() {
    return newInstance(transferModelProvider.get(), customerInfoProvider.get());
  }

  public static AutomateEmergencyFundModel_Factory create(
      Provider<TransferManager> transferModelProvider,
      Provider<CustomerInfoContract> customerInfoProvider) {
    return new AutomateEmergencyFundModel_Factory(transferModelProvider, customerInfoProvider);
  }

  /**
   * Argument order matters here: the transfer manager comes first and the customer info second,
   * matching the model's constructor.
   */
  public static AutomateEmergencyFundModel newInstance(TransferManager transferModel,
      CustomerInfoContract customerInfo) {
    return new AutomateEmergencyFundModel(transferModel, customerInfo);
  }
}
