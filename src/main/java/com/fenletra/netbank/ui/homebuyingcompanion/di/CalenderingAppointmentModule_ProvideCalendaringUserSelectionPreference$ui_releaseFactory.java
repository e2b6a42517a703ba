/*
 * Provides a CalendaringUserSelectionPreference by passing a CoroutineSupport and a DataStorage,
 * taken from their providers, to the module's provideCalendaringUserSelectionPreference$ui_release
 * method. get() and the static provide method end in the same module call. The static form serves
 * callers that already hold both arguments.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.CalendaringUserSelectionPreference;
import com.fenletra.storage.DataStorage;

public final class CalenderingAppointmentModule_ProvideCalendaringUserSelectionPreference$ui_releaseFactory implements Factory<CalendaringUserSelectionPreference> {
  private final CalenderingAppointmentModule module;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * Storage dependency that is handed to the module. It is not resolved until get() runs.
   */
  private final Provider<DataStorage> dataStorageProvider;

  public CalenderingAppointmentModule_ProvideCalendaringUserSelectionPreference$ui_releaseFactory(
      CalenderingAppointmentModule module,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public CalendaringUserSelectionPreference get() {
    // The coroutine support is fetched before the data storage, matching the module method's
    // parameter order. An exception from either provider propagates out of get() before the module
    // is called. Nothing is stored, so a second call repeats all three steps.
    return provideCalendaringUserSelectionPreference$ui_release(module, coroutineSupportProvider.get(), dataStorageProvider.get());
  }

  public static CalenderingAppointmentModule_ProvideCalendaringUserSelectionPreference$ui_releaseFactory create(
      CalenderingAppointmentModule module,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new CalenderingAppointmentModule_ProvideCalendaringUserSelectionPreference$ui_releaseFactory(module, coroutineSupportProvider, dataStorageProvider);
  }

  public static CalendaringUserSelectionPreference provideCalendaringUserSelectionPreference$ui_release(
      CalenderingAppointmentModule module,
      CoroutineSupport coroutineSupport,
      DataStorage dataStorage) {
    // A null result from the module fails fast with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideCalendaringUserSelectionPreference$ui_release(coroutineSupport, dataStorage));
  }
}
