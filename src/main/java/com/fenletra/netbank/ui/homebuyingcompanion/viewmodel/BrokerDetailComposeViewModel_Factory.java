package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;

public final class BrokerDetailComposeViewModel_Factory implements d_2<BrokerDetailComposeViewModel> {
    private final h_2<SavedStateHandle> savedStateHandleProvider;
    private final h_2<CalendaringAppointmentModel> calendaringAppointmentModelProvider;
    private final h_2<HomeBuyingAnalytics> homeBuyingAnalyticsProvider;

    @Override
    public BrokerDetailComposeViewModel get() {
        // Each get asks every provider again, so each view model receives whatever instances those
        // providers hand out at that moment.
        return newInstance(this.savedStateHandleProvider.get(), this.calendaringAppointmentModelProvider.get(), this.homeBuyingAnalyticsProvider.get());
    }

    public BrokerDetailComposeViewModel_Factory(h_2<SavedStateHandle> savedStateHandleProvider, h_2<CalendaringAppointmentModel> calendaringAppointmentModelProvider, h_2<HomeBuyingAnalytics> homeBuyingAnalyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.calendaringAppointmentModelProvider = calendaringAppointmentModelProvider;
        this.homeBuyingAnalyticsProvider = homeBuyingAnalyticsProvider;
    }

    /**
     * Unlike the mapper factories, this returns a new factory on every call because it holds
     * providers.
     */
    public static BrokerDetailComposeViewModel_Factory create(h_2<SavedStateHandle> savedStateHandleProvider, h_2<CalendaringAppointmentModel> calendaringAppointmentModelProvider, h_2<HomeBuyingAnalytics> homeBuyingAnalyticsProvider) {
        return new BrokerDetailComposeViewModel_Factory(savedStateHandleProvider, calendaringAppointmentModelProvider, homeBuyingAnalyticsProvider);
    }

    /**
     * The argument order must match the view model constructor, since the three values are passed
     * straight through.
     */
    public static BrokerDetailComposeViewModel newInstance(SavedStateHandle savedStateHandle, CalendaringAppointmentModel calendaringAppointmentModel, HomeBuyingAnalytics analytics) {
        return new BrokerDetailComposeViewModel(savedStateHandle, calendaringAppointmentModel, analytics);
    }
}
