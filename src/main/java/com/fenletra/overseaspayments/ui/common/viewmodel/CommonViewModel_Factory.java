/*
 * Builds CommonViewModel instances for dependency injection from three providers: a context, the
 * overseas payments model and a device registration handler. Callers get a factory through create.
 * Each get call pulls a fresh value from every provider and passes them to newInstance, which
 * calls the constructor directly. Whether view models share the same model or handler depends on
 * how those providers are scoped, not on this class.
 */
package com.fenletra.overseaspayments.ui.common.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  public CommonViewModel_Factory(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    this.contextProvider = contextProvider;
    this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
  }

  @Override
  public CommonViewModel get() {
    // Every provider is queried on every call, in constructor argument order, so each get yields a
    // new view model.
    return newInstance(contextProvider.get(), overseasPaymentsModelProvider.get(), deviceRegistrationHandlerProvider.get());
  }

  public static CommonViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider) {
    return new CommonViewModel_Factory(contextProvider, overseasPaymentsModelProvider, deviceRegistrationHandlerProvider);
  }

  public static CommonViewModel newInstance(Context context,
      OverseasPaymentsModel overseasPaymentsModel, DeviceRegistrationHandler registrationHandler) {
    return new CommonViewModel(context, overseasPaymentsModel, registrationHandler);
  }
}
