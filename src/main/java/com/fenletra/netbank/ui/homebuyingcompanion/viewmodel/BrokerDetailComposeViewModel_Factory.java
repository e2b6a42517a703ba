/*
 * Builds BrokerDetailComposeViewModel for Dagger from three providers that are kept since
 * construction. Each get asks every provider for its current value and passes the results to
 * newInstance, which calls the view model constructor. create is a static shortcut for the
 * constructor, so the factory itself holds only providers, never resolved instances.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;

public final class BrokerDetailComposeViewModel_Factory implements Factory<BrokerDetailComposeViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider;
    private final Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider;

    @Override
    public BrokerDetailComposeViewModel get() {
        // The providers are called in the order saved state handle, appointment model, analytics
        // on every call, so each get returns a new view model. If any provider throws, the view
        // model is never constructed.
        return newInstance(this.savedStateHandleProvider.get(), this.calendaringAppointmentModelProvider.get(), this.homeBuyingAnalyticsProvider.get());
    }

    /**
     * Only stores the providers; none is called here, so dependencies are resolved at each get
     * rather than when the factory is built.
     */
    public BrokerDetailComposeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider, Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.calendaringAppointmentModelProvider = calendaringAppointmentModelProvider;
        this.homeBuyingAnalyticsProvider = homeBuyingAnalyticsProvider;
    }

    public static BrokerDetailComposeViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CalendaringAppointmentModel> calendaringAppointmentModelProvider, Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider) {
        return new BrokerDetailComposeViewModel_Factory(savedStateHandleProvider, calendaringAppointmentModelProvider, homeBuyingAnalyticsProvider);
    }

    /**
     * Needs no factory instance and takes ready values instead of providers; the arguments go
     * straight to the constructor in the same order.
     */
    public static BrokerDetailComposeViewModel newInstance(SavedStateHandle savedStateHandle, CalendaringAppointmentModel calendaringAppointmentModel, HomeBuyingAnalytics analytics) {
        return new BrokerDetailComposeViewModel(savedStateHandle, calendaringAppointmentModel, analytics);
    }
}
