/*
 * Hilt module in the application-wide singleton component. It supplies the calendaring appointment
 * mapper, the appointment model built from that mapper plus a repository from the graph, and the
 * user-selection preference backed by qualified preference storage. The model provider consumes
 * the mapper provider in this same module. No provider is scoped, so every injection point gets a
 * newly built object.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di

import com.fenletra.homebuyingcompanion.data.repository.calendaringappointment.CalendaringAppointmentRepository
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModelImpl
import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.homebuyingcompanion.CalendaringUserSelectionPreference
import com.fenletra.netbank.ui.homebuyingcompanion.CalendaringUserSelectionPreferenceImpl
import com.fenletra.storage.DataStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CalenderingAppointmentModule {

    /**
     * Takes no arguments; its result feeds provideCalendaringAppointmentModelImpl below and any
     * other CalendaringAppointmentMapper request in child components.
     */
    @Provides
    @JvmName("provideCalendaringAppointmentMapper\$ui_release")
    internal fun provideCalendaringAppointmentMapper(): CalendaringAppointmentMapper {
        return CalendaringAppointmentMapper()
    }

    /**
     * Callers asking for the CalendaringAppointmentModel interface receive the Impl, wired with
     * named arguments so parameter order cannot be mixed up.
     */
    @Provides
    @JvmName("provideCalendaringAppointmentModelImpl\$ui_release")
    internal fun provideCalendaringAppointmentModelImpl(
        calendaringAppointmentMapper: CalendaringAppointmentMapper,
        calendaringAppointmentRepository: CalendaringAppointmentRepository
    ): CalendaringAppointmentModel {
        return CalendaringAppointmentModelImpl(
            calendaringAppointmentMapper = calendaringAppointmentMapper,
            calendaringAppointmentRepository = calendaringAppointmentRepository
        )
    }

    /**
     * The DataStorage parameter carries the AppPreferencesStorage qualifier, so only that
     * qualified binding satisfies it. Only the dispatcher provider is taken from CoroutineSupport.
     */
    @Provides
    @JvmName("provideCalendaringUserSelectionPreference\$ui_release")
    internal fun provideCalendaringUserSelectionPreference(
        coroutineSupport: CoroutineSupport,
        @AppPreferencesStorage dataStorage: DataStorage
    ): CalendaringUserSelectionPreference {
        return CalendaringUserSelectionPreferenceImpl(
            dispatcherProvider = coroutineSupport.dispatcherProvider,
            dataStorage = dataStorage,
        )
    }
}
