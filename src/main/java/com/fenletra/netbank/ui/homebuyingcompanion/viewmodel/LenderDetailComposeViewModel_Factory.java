/*
 * Builds LenderDetailComposeViewModel instances for Dagger from three providers: saved state
 * handle, calendaring appointment model and analytics. get reads each provider once per call and
 * passes the values to newInstance, which runs the constructor. The constructor and create only
 * store the providers.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;

public final class LenderDetailComposeViewModel_Factory implements Factory<LenderDetailComposeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider;

  private final Provider<HomeBuyingAnalytics> analyticsProvider;

  @Override
  public LenderDetailComposeViewModel get() {
    // A new view model is made per call. Whether its appointment model or analytics object is
    // shared depends on binding scope.
    return newInstance(savedStateHandleProvider.get(), calendaringAppointmentModelProvider.get(), analyticsProvider.get());
  }

  public LenderDetailComposeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.calendaringAppointmentModelProvider = calendaringAppointmentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory.
   */
  public static LenderDetailComposeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider) {
    return new LenderDetailComposeViewModel_Factory(savedStateHandleProvider, calendaringAppointmentModelProvider, analyticsProvider);
  }

  /**
   * Argument order must follow the view model constructor. A new parameter needs a field, a
   * constructor and create parameter, and an argument in get.
   */
  public static LenderDetailComposeViewModel newInstance(SavedStateHandle savedStateHandle,
      CalendaringAppointmentModel calendaringAppointmentModel, HomeBuyingAnalytics analytics) {
    return new LenderDetailComposeViewModel(savedStateHandle, calendaringAppointmentModel, analytics);
  }
}
