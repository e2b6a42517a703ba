/*
 * Fills four injectable fields of a CardlessCashActivity from Providers held by this injector.
 * injectMembers resolves each Provider at call time and hands the value to a static per-field
 * setter. Those setters can also be called directly with values obtained elsewhere. Each setter
 * writes its field directly, so none of the four fields can be private.
 */
package com.fenletra.netbank.feature.cardlesscash.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;
import com.fenletra.netbank.model.Customer;

public final class CardlessCashActivity_MembersInjector implements MembersInjector<CardlessCashActivity> {
  /**
   * Providers are kept rather than values, so each injection gets whatever the binding yields at
   * that moment, not a value captured at construction.
   */
  private final Provider<CustomerInfo> mCustomerInfoProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<UiFeedbackUtils> uiFeedbackUtilsProvider;

  private final Provider<Customer> mCustomerProvider;

  public CardlessCashActivity_MembersInjector(Provider<CustomerInfo> mCustomerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider, Provider<Customer> mCustomerProvider) {
    this.mCustomerInfoProvider = mCustomerInfoProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.uiFeedbackUtilsProvider = uiFeedbackUtilsProvider;
    this.mCustomerProvider = mCustomerProvider;
  }

  public static MembersInjector<CardlessCashActivity> create(
      Provider<CustomerInfo> mCustomerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider, Provider<Customer> mCustomerProvider) {
    return new CardlessCashActivity_MembersInjector(mCustomerInfoProvider, accountsModelProvider, uiFeedbackUtilsProvider, mCustomerProvider);
  }

  @Override
  public void injectMembers(CardlessCashActivity instance) {
    // The four calls resolve the Providers in this order; if a Provider throws, the fields after
    // it stay unset on the activity.
    injectMCustomerInfo(instance, mCustomerInfoProvider.get());
    injectAccountsModel(instance, accountsModelProvider.get());
    injectUiFeedbackUtils(instance, uiFeedbackUtilsProvider.get());
    injectMCustomer(instance, mCustomerProvider.get());
  }

  /**
   * The annotation names the field each setter writes. The setters overwrite without checking for
   * an existing value, so a second injection replaces all four.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashActivity.accountsModel")
  public static void injectAccountsModel(CardlessCashActivity instance,
      AccountsModel accountsModel) {
    instance.accountsModel = accountsModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashActivity.mCustomer")
  public static void injectMCustomer(CardlessCashActivity instance, Customer mCustomer) {
    instance.mCustomer = mCustomer;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashActivity.mCustomerInfo")
  public static void injectMCustomerInfo(CardlessCashActivity instance, CustomerInfo mCustomerInfo) {
    instance.mCustomerInfo = mCustomerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashActivity.uiFeedbackUtils")
  public static void injectUiFeedbackUtils(CardlessCashActivity instance,
      UiFeedbackUtils uiFeedbackUtils) {
    instance.uiFeedbackUtils = uiFeedbackUtils;
  }
}
