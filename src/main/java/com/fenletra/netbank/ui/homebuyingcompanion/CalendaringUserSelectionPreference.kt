/*
 * Suspending contract for storing an appointment-booking flag and reading a stored first name.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

interface CalendaringUserSelectionPreference {
    suspend fun setBookAppointmentStatus(status: Boolean)
    suspend fun getBookAppointmentStatus(): Boolean
    suspend fun getCustomerFirstName(): String

    companion object {
        /**
         * Key the implementation uses for both reading and writing the booking flag.
         */
        const val KEY_CALENDARING_APPOINTMENT = "calendaringAppointment"
    }
}
