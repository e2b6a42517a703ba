package com.fenletra.netbank.ui.homebuyingcompanion.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.CalendaringUserSelectionPreference;
import com.fenletra.storage.DataStorage;

/**
 * Factory for the user selection preference, built from coroutine support and data storage
 * supplied lazily through providers.
 */
public final class CalenderingAppointmentModule_ProvideCalendaringUserSelectionPreference$ui_releaseFactory implements d_2<CalendaringUserSelectionPreference> {
  private final CalenderingAppointmentModule module;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  private final h_2<DataStorage> dataStorageProvider;

  public CalenderingAppointmentModule_ProvideCalendaringUserSelectionPreference$ui_releaseFactory(
      CalenderingAppointmentModule module,
      h_2<CoroutineSupport> coroutineSupportProvider,
      h_2<DataStorage> dataStorageProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public CalendaringUserSelectionPreference get() {
    // Both providers are resolved on every call, so this factory itself caches nothing between
    // calls.
    return provideCalendaringUserSelectionPreference$ui_release(module, coroutineSupportProvider.get(), dataStorageProvider.get());
  }

  public static CalenderingAppointmentModule_ProvideCalendaringUserSelectionPreference$ui_releaseFactory create(
      CalenderingAppointmentModule module,
      h_2<CoroutineSupport> coroutineSupportProvider,
      h_2<DataStorage> dataStorageProvider) {
    return new CalenderingAppointmentModule_ProvideCalendaringUserSelectionPreference$ui_releaseFactory(module, coroutineSupportProvider, dataStorageProvider);
  }

  /**
   * Static form taking resolved dependencies; the argument order must match the module method's
   * coroutine support then data storage.
   */
  public static CalendaringUserSelectionPreference provideCalendaringUserSelectionPreference$ui_release(
      CalenderingAppointmentModule module,
      CoroutineSupport coroutineSupport,
      DataStorage dataStorage) {
    // The module's result is wrapped in g_2.f before returning.
    return g_2.f(module.provideCalendaringUserSelectionPreference$ui_release(coroutineSupport, dataStorage));
  }
}
