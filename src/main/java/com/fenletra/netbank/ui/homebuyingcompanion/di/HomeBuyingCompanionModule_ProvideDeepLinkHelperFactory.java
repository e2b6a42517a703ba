/*
 * Produces an InternalDeepLinkHelper from three dependencies, a CoroutineSupport, a
 * HomeBuyingCompanionModel and a CalendaringAppointmentModel, through
 * HomeBuyingCompanionModule.provideDeepLinkHelper. get() resolves each provider in turn and
 * delegates to the static provide method. That method also serves callers that already hold the
 * instances, and it rejects a null helper.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel;
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.InternalDeepLinkHelper;

public final class HomeBuyingCompanionModule_ProvideDeepLinkHelperFactory implements Factory<InternalDeepLinkHelper> {
  private final HomeBuyingCompanionModule module;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<HomeBuyingCompanionModel> modelProvider;

  /**
   * Held as a Provider, so the calendaring model is not obtained until a helper is requested.
   */
  private final Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider;

  public HomeBuyingCompanionModule_ProvideDeepLinkHelperFactory(
      HomeBuyingCompanionModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<HomeBuyingCompanionModel> modelProvider,
      Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.modelProvider = modelProvider;
    this.calendaringAppointmentModelProvider = calendaringAppointmentModelProvider;
  }

  @Override
  public InternalDeepLinkHelper get() {
    // The providers run in parameter order: coroutine support, then the home buying model, then
    // the calendaring model. An exception from any of them stops construction before the module is
    // called.
    return provideDeepLinkHelper(module, coroutineSupportProvider.get(), modelProvider.get(), calendaringAppointmentModelProvider.get());
  }

  /**
   * Static entry point for building the factory. It only stores the four references and resolves
   * nothing.
   */
  public static HomeBuyingCompanionModule_ProvideDeepLinkHelperFactory create(
      HomeBuyingCompanionModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<HomeBuyingCompanionModel> modelProvider,
      Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider) {
    return new HomeBuyingCompanionModule_ProvideDeepLinkHelperFactory(module, coroutineSupportProvider, modelProvider, calendaringAppointmentModelProvider);
  }

  public static InternalDeepLinkHelper provideDeepLinkHelper(HomeBuyingCompanionModule module,
      CoroutineSupport coroutineSupport, HomeBuyingCompanionModel model,
      CalendaringAppointmentModel calendaringAppointmentModel) {
    // The module's helper must be non-null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkHelper(coroutineSupport, model, calendaringAppointmentModel));
  }
}
