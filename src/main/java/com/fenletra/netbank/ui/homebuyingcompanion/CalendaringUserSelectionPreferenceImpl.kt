/*
 * Backs the preference contract with DataStorage, switching each call onto the IO dispatcher with
 * withContext. The booking flag's setter and getter share one key, so a write is seen by the next
 * read.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

import com.fenletra.nameformat.toNameFormat
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.DataStorage
import kotlinx.coroutines.withContext

internal class CalendaringUserSelectionPreferenceImpl(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val dataStorage: DataStorage,
) : CalendaringUserSelectionPreference {

    override suspend fun setBookAppointmentStatus(status: Boolean) =
        withContext(dispatcherProvider.IO) {
            dataStorage.set(CalendaringUserSelectionPreference.KEY_CALENDARING_APPOINTMENT, status)
        }

    override suspend fun getBookAppointmentStatus(): Boolean =
        withContext(dispatcherProvider.IO) {
            // Falls back to false when nothing has been stored under the key.
            dataStorage.get(
                CalendaringUserSelectionPreference.KEY_CALENDARING_APPOINTMENT,
                false,
            )
        }

    override suspend fun getCustomerFirstName(): String = withContext(dispatcherProvider.IO) {
        // Reads a separate key from the booking flag and defaults to an empty string when absent.
        val customerFirstName = dataStorage.get("CustomerFirstName", "")
        // The read may still be null, so a null value returns an empty string instead of being
        // formatted.
        customerFirstName?.toNameFormat() ?: ""
    }

}
