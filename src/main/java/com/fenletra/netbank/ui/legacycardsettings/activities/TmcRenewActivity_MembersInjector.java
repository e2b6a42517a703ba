/*
 * Fills four fields of a TmcRenewActivity through Dagger. The constructor or create stores one
 * Provider per dependency. injectMembers asks each Provider for a value and passes it to a static
 * setter, which assigns the activity's field directly. The static setters can also be called on
 * their own to set a single field, and the injector holds no state besides the four Providers.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacycardsettings.services.TmcService;

public final class TmcRenewActivity_MembersInjector implements MembersInjector<TmcRenewActivity> {
  /**
   * The constructor assigns each Provider field once, with no null check. A null Provider
   * therefore fails with NullPointerException only when injectMembers calls get() on it.
   */
  private final Provider<CustomerInfoContract> mCustomerInfoProvider;

  private final Provider<HelixServiceExceptionHandler> mHelixServiceExceptionHandlerProvider;

  private final Provider<TmcService> mTmcServiceProvider;

  private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;

  public TmcRenewActivity_MembersInjector(Provider<CustomerInfoContract> mCustomerInfoProvider,
      Provider<HelixServiceExceptionHandler> mHelixServiceExceptionHandlerProvider,
      Provider<TmcService> mTmcServiceProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider) {
    this.mCustomerInfoProvider = mCustomerInfoProvider;
    this.mHelixServiceExceptionHandlerProvider = mHelixServiceExceptionHandlerProvider;
    this.mTmcServiceProvider = mTmcServiceProvider;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
  }

  /**
   * Static factory that does the same as the constructor. The four Providers must be passed in the
   * constructor's parameter order, because each one is stored in the field at the same position.
   */
  public static MembersInjector<TmcRenewActivity> create(
      Provider<CustomerInfoContract> mCustomerInfoProvider,
      Provider<HelixServiceExceptionHandler> mHelixServiceExceptionHandlerProvider,
      Provider<TmcService> mTmcServiceProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider) {
    return new TmcRenewActivity_MembersInjector(mCustomerInfoProvider, mHelixServiceExceptionHandlerProvider, mTmcServiceProvider, baseDialogsUtilProvider);
  }

  @Override
  public void injectMembers(TmcRenewActivity instance) {
    // Calls get() once per dependency on every injection, so whether the activity receives a
    // shared or a fresh object depends on how that binding is scoped. Fields are set in a fixed
    // order, customer info first and the dialogs util last.
    injectMCustomerInfo(instance, mCustomerInfoProvider.get());
    injectMHelixServiceExceptionHandler(instance, mHelixServiceExceptionHandlerProvider.get());
    injectMTmcService(instance, mTmcServiceProvider.get());
    injectBaseDialogsUtil(instance, baseDialogsUtilProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.TmcRenewActivity.baseDialogsUtil")
  public static void injectBaseDialogsUtil(TmcRenewActivity instance,
      BaseDialogsUtil baseDialogsUtil) {
    // Plain field assignment, so the activity's field must be non-private and visible from this
    // package. Each call overwrites the field, even when the argument is null.
    instance.baseDialogsUtil = baseDialogsUtil;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.TmcRenewActivity.mCustomerInfo")
  public static void injectMCustomerInfo(TmcRenewActivity instance,
      CustomerInfoContract mCustomerInfo) {
    instance.mCustomerInfo = mCustomerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.TmcRenewActivity.mHelixServiceExceptionHandler")
  public static void injectMHelixServiceExceptionHandler(TmcRenewActivity instance,
      HelixServiceExceptionHandler mHelixServiceExceptionHandler) {
    instance.mHelixServiceExceptionHandler = mHelixServiceExceptionHandler;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.TmcRenewActivity.mTmcService")
  public static void injectMTmcService(TmcRenewActivity instance, TmcService mTmcService) {
    instance.mTmcService = mTmcService;
  }
}
