/*
 * Builds HomeBuyingSummaryViewModel instances for Dagger from twelve providers, one per
 * constructor parameter. The constructor or create stores the providers without resolving them.
 * Each get call reads all twelve in constructor order and passes the values to newInstance, which
 * runs the view model constructor. The dependencies are saved state, several home buying data
 * models, privacy notice and dashboard container models, an appointment tile mapper, a content
 * source, summary analytics and two feature flags. newInstance can be called directly with ready
 * values, which skips the providers.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.assistant.ui.api.flag.GenAIAssistantFlag;
import com.fenletra.dashboard.business.model.DashboardContainersModel;
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel;
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel;
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel;
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverModel;
import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModel;
import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAem;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingSummaryAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.flag.BuyAHomeLumenMigrationFlag;
import com.fenletra.netbank.ui.homebuyingcompanion.view.utils.AppointmentTileMapper;

public final class HomeBuyingSummaryViewModel_Factory implements Factory<HomeBuyingSummaryViewModel> {
  /**
   * Provider fields are declared in the same order as the constructor parameters, which makes get
   * and the constructor easy to check against each other.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The field name drops the Companion part of the HomeBuyingCompanionModel type and matches the
   * homeBuyingModel parameter.
   */
  private final Provider<HomeBuyingCompanionModel> homeBuyingModelProvider;

  private final Provider<HomeSaverModel> homeSaverModelProvider;

  private final Provider<StrategicAppStatusTrackerModel> strategicAppStatusTrackerModelProvider;

  private final Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider;

  private final Provider<PrivacyNoticeModel> privacyNoticeModelProvider;

  private final Provider<AppointmentTileMapper> appointmentTileMapperProvider;

  /**
   * The field is named after the aemVersion parameter, not its HomeBuyingAem type; use the
   * parameter name when matching it up.
   */
  private final Provider<HomeBuyingAem> aemVersionProvider;

  private final Provider<HomeBuyingSummaryAnalytics> homeBuyingSummaryAnalyticsProvider;

  private final Provider<DashboardContainersModel> dashboardContainersModelProvider;

  private final Provider<GenAIAssistantFlag> genAIAssistantFlagProvider;

  private final Provider<BuyAHomeLumenMigrationFlag> buyAHomeLumenMigrationFlagProvider;

  @Override
  public HomeBuyingSummaryViewModel get() {
    // Reads every provider once per call, in parameter order. For example, the sixth,
    // privacyNoticeModelProvider, fills the sixth parameter, privacyNoticeModel. A view model
    // shares a dependency with others only if that binding is scoped, and a failing provider stops
    // construction before newInstance runs.
    return newInstance(savedStateHandleProvider.get(), homeBuyingModelProvider.get(), homeSaverModelProvider.get(), strategicAppStatusTrackerModelProvider.get(), calendaringAppointmentModelProvider.get(), privacyNoticeModelProvider.get(), appointmentTileMapperProvider.get(), aemVersionProvider.get(), homeBuyingSummaryAnalyticsProvider.get(), dashboardContainersModelProvider.get(), genAIAssistantFlagProvider.get(), buyAHomeLumenMigrationFlagProvider.get());
  }

  /**
   * Assigns each provider to its field and does nothing more, so building the factory is cheap and
   * never resolves a dependency.
   */
  public HomeBuyingSummaryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeBuyingCompanionModel> homeBuyingModelProvider,
      Provider<HomeSaverModel> homeSaverModelProvider,
      Provider<StrategicAppStatusTrackerModel> strategicAppStatusTrackerModelProvider,
      Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider,
      Provider<PrivacyNoticeModel> privacyNoticeModelProvider,
      Provider<AppointmentTileMapper> appointmentTileMapperProvider,
      Provider<HomeBuyingAem> aemVersionProvider,
      Provider<HomeBuyingSummaryAnalytics> homeBuyingSummaryAnalyticsProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<GenAIAssistantFlag> genAIAssistantFlagProvider,
      Provider<BuyAHomeLumenMigrationFlag> buyAHomeLumenMigrationFlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeBuyingModelProvider = homeBuyingModelProvider;
    this.homeSaverModelProvider = homeSaverModelProvider;
    this.strategicAppStatusTrackerModelProvider = strategicAppStatusTrackerModelProvider;
    this.calendaringAppointmentModelProvider = calendaringAppointmentModelProvider;
    this.privacyNoticeModelProvider = privacyNoticeModelProvider;
    this.appointmentTileMapperProvider = appointmentTileMapperProvider;
    this.aemVersionProvider = aemVersionProvider;
    this.homeBuyingSummaryAnalyticsProvider = homeBuyingSummaryAnalyticsProvider;
    this.dashboardContainersModelProvider = dashboardContainersModelProvider;
    this.genAIAssistantFlagProvider = genAIAssistantFlagProvider;
    this.buyAHomeLumenMigrationFlagProvider = buyAHomeLumenMigrationFlagProvider;
  }

  /**
   * Static equivalent of the constructor, with the same twelve parameters in the same order; each
   * call returns a new factory.
   */
  public static HomeBuyingSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeBuyingCompanionModel> homeBuyingModelProvider,
      Provider<HomeSaverModel> homeSaverModelProvider,
      Provider<StrategicAppStatusTrackerModel> strategicAppStatusTrackerModelProvider,
      Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider,
      Provider<PrivacyNoticeModel> privacyNoticeModelProvider,
      Provider<AppointmentTileMapper> appointmentTileMapperProvider,
      Provider<HomeBuyingAem> aemVersionProvider,
      Provider<HomeBuyingSummaryAnalytics> homeBuyingSummaryAnalyticsProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider,
      Provider<GenAIAssistantFlag> genAIAssistantFlagProvider,
      Provider<BuyAHomeLumenMigrationFlag> buyAHomeLumenMigrationFlagProvider) {
    return new HomeBuyingSummaryViewModel_Factory(savedStateHandleProvider, homeBuyingModelProvider, homeSaverModelProvider, strategicAppStatusTrackerModelProvider, calendaringAppointmentModelProvider, privacyNoticeModelProvider, appointmentTileMapperProvider, aemVersionProvider, homeBuyingSummaryAnalyticsProvider, dashboardContainersModelProvider, genAIAssistantFlagProvider, buyAHomeLumenMigrationFlagProvider);
  }

  /**
   * Maps the twelve values onto the constructor in order. Adding a constructor parameter means
   * updating this signature, get, create, the constructor, and adding a new provider field.
   */
  public static HomeBuyingSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeBuyingCompanionModel homeBuyingModel, HomeSaverModel homeSaverModel,
      StrategicAppStatusTrackerModel strategicAppStatusTrackerModel,
      CalendaringAppointmentModel calendaringAppointmentModel,
      PrivacyNoticeModel privacyNoticeModel, AppointmentTileMapper appointmentTileMapper,
      HomeBuyingAem aemVersion, HomeBuyingSummaryAnalytics homeBuyingSummaryAnalytics,
      DashboardContainersModel dashboardContainersModel, GenAIAssistantFlag genAIAssistantFlag,
      BuyAHomeLumenMigrationFlag buyAHomeLumenMigrationFlag) {
    return new HomeBuyingSummaryViewModel(savedStateHandle, homeBuyingModel, homeSaverModel, strategicAppStatusTrackerModel, calendaringAppointmentModel, privacyNoticeModel, appointmentTileMapper, aemVersion, homeBuyingSummaryAnalytics, dashboardContainersModel, genAIAssistantFlag, buyAHomeLumenMigrationFlag);
  }
}
