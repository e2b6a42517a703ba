/*
 * Assembles BuyAHomeMainViewModel for Dagger from eleven providers, covering saved state,
 * home-buying, saver, tracker, appointment and privacy models, a tile mapper, content, analytics,
 * dashboard containers and an assistant flag. The constructor and the static create only store
 * these providers. Nothing is fetched until get, which pulls one value from each provider and
 * passes all eleven to newInstance, which then calls the view model constructor. Each get
 * therefore yields a separate view model.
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
import com.fenletra.netbank.ui.homebuyingcompanion.view.utils.AppointmentTileMapper;

public final class BuyAHomeMainViewModel_Factory implements Factory<BuyAHomeMainViewModel> {
    /**
     * Supplies the SavedStateHandle, the first of the eleven values given to the view model.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<HomeBuyingCompanionModel> homeBuyingModelProvider;
    private final Provider<HomeSaverModel> homeSaverModelProvider;
    private final Provider<StrategicAppStatusTrackerModel> strategicAppStatusTrackerModelProvider;
    private final Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider;
    private final Provider<PrivacyNoticeModel> privacyNoticeModelProvider;
    private final Provider<AppointmentTileMapper> appointmentTileMapperProvider;
    /**
     * Despite its field name, this supplies the HomeBuyingAem value that newInstance receives as
     * homeBuyingAem.
     */
    private final Provider<HomeBuyingAem> aemVersionProvider;
    /**
     * Typed as HomeBuyingSummaryAnalytics, not the HomeBuyingAnalytics that the broker-detail and
     * personalisation factories in this package inject.
     */
    private final Provider<HomeBuyingSummaryAnalytics> analyticsProvider;
    private final Provider<DashboardContainersModel> dashboardContainersModelProvider;
    /**
     * Supplies the GenAIAssistantFlag, passed as newInstance's last parameter, flag.
     */
    private final Provider<GenAIAssistantFlag> genAIAssistantFlagProvider;

    @Override
    public BuyAHomeMainViewModel get() {
        // Each provider is called once per get, in the same order as newInstance's parameters. A
        // provider that throws stops the call before the view model exists, and later providers
        // are not reached.
        return newInstance(this.savedStateHandleProvider.get(), this.homeBuyingModelProvider.get(), this.homeSaverModelProvider.get(), this.strategicAppStatusTrackerModelProvider.get(), this.calendaringAppointmentModelProvider.get(), this.privacyNoticeModelProvider.get(), this.appointmentTileMapperProvider.get(), this.aemVersionProvider.get(), this.analyticsProvider.get(), this.dashboardContainersModelProvider.get(), this.genAIAssistantFlagProvider.get());
    }

    /**
     * Only keeps the providers; none is called here, so each dependency is resolved when get runs
     * and not when the factory is built.
     */
    public BuyAHomeMainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<HomeBuyingCompanionModel> homeBuyingModelProvider, Provider<HomeSaverModel> homeSaverModelProvider, Provider<StrategicAppStatusTrackerModel> strategicAppStatusTrackerModelProvider, Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider, Provider<PrivacyNoticeModel> privacyNoticeModelProvider, Provider<AppointmentTileMapper> appointmentTileMapperProvider, Provider<HomeBuyingAem> aemVersionProvider, Provider<HomeBuyingSummaryAnalytics> analyticsProvider, Provider<DashboardContainersModel> dashboardContainersModelProvider, Provider<GenAIAssistantFlag> genAIAssistantFlagProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.homeBuyingModelProvider = homeBuyingModelProvider;
        this.homeSaverModelProvider = homeSaverModelProvider;
        this.strategicAppStatusTrackerModelProvider = strategicAppStatusTrackerModelProvider;
        this.calendaringAppointmentModelProvider = calendaringAppointmentModelProvider;
        this.privacyNoticeModelProvider = privacyNoticeModelProvider;
        this.appointmentTileMapperProvider = appointmentTileMapperProvider;
        this.aemVersionProvider = aemVersionProvider;
        this.analyticsProvider = analyticsProvider;
        this.dashboardContainersModelProvider = dashboardContainersModelProvider;
        this.genAIAssistantFlagProvider = genAIAssistantFlagProvider;
    }

    /**
     * Static equivalent of the constructor that returns a new factory on every call. This differs
     * from the dependency-free mapper factories, which share one instance.
     */
    public static BuyAHomeMainViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<HomeBuyingCompanionModel> homeBuyingModelProvider, Provider<HomeSaverModel> homeSaverModelProvider, Provider<StrategicAppStatusTrackerModel> strategicAppStatusTrackerModelProvider, Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider, Provider<PrivacyNoticeModel> privacyNoticeModelProvider, Provider<AppointmentTileMapper> appointmentTileMapperProvider, Provider<HomeBuyingAem> aemVersionProvider, Provider<HomeBuyingSummaryAnalytics> analyticsProvider, Provider<DashboardContainersModel> dashboardContainersModelProvider, Provider<GenAIAssistantFlag> genAIAssistantFlagProvider) {
        return new BuyAHomeMainViewModel_Factory(savedStateHandleProvider, homeBuyingModelProvider, homeSaverModelProvider, strategicAppStatusTrackerModelProvider, calendaringAppointmentModelProvider, privacyNoticeModelProvider, appointmentTileMapperProvider, aemVersionProvider, analyticsProvider, dashboardContainersModelProvider, genAIAssistantFlagProvider);
    }

    public static BuyAHomeMainViewModel newInstance(SavedStateHandle savedStateHandle, HomeBuyingCompanionModel homeBuyingCompanionModel, HomeSaverModel homeSaverModel, StrategicAppStatusTrackerModel strategicAppStatusTrackerModel, CalendaringAppointmentModel calendaringAppointmentModel, PrivacyNoticeModel privacyNoticeModel, AppointmentTileMapper appointmentTileMapper, HomeBuyingAem homeBuyingAem, HomeBuyingSummaryAnalytics analytics, DashboardContainersModel dashboardContainersModel, GenAIAssistantFlag flag) {
        // Arguments are forwarded unchanged and in the same order, so the view model constructor's
        // parameter order must match this list.
        return new BuyAHomeMainViewModel(savedStateHandle, homeBuyingCompanionModel, homeSaverModel, strategicAppStatusTrackerModel, calendaringAppointmentModel, privacyNoticeModel, appointmentTileMapper, homeBuyingAem, analytics, dashboardContainersModel, flag);
    }
}
