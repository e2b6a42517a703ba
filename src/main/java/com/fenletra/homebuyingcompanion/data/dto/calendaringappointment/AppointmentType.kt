/*
 * Typed appointment kinds, each bound to a code from QueryParams.kt. Unlike
 * AppointmentCategoryType, there is no fromValue lookup and no fallback.
 */
package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

enum class AppointmentType(val value: String) {
    FHC_APPOINTMENT(FHC_APPOINTMENT_VALUE),
    APPOINTMENT(APPOINTMENT_VALUE),
    HOME_LOAN_APPOINTMENT(HOME_LOAN_APPOINTMENT_VALUE),
    BUSINESS_BANKING_APPOINTMENT(BUSINESS_BANKING_APPOINTMENT_VALUE),
    FINANCIAL_PLANNING_APPOINTMENT(FINANCIAL_PLANNING_APPOINTMENT_VALUE)
}
