/*
 * Turns a raw appointment category code into a typed category, falling back to UNKNOWN.
 */
package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

enum class AppointmentCategoryType(val value: String) {
    VIRTUAL(VIRTUAL_VALUE),
    PHYSICAL(PHYSICAL_VALUE),
    PHONE(PHONE_VALUE),
    UNKNOWN(UNKNOWN_VALUE);

    companion object {
        /**
         * The match is exact and case-sensitive, so any other code, including UNKNOWN_VALUE
         * itself, gives UNKNOWN. A null category must be handled first.
         */
        fun fromValue(appointmentCategory: String): AppointmentCategoryType {
            return when (appointmentCategory) {
                VIRTUAL.value -> VIRTUAL
                PHYSICAL.value -> PHYSICAL
                PHONE.value -> PHONE
                else -> UNKNOWN
            }
        }
    }
}
