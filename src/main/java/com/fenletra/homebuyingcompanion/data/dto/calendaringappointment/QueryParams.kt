/*
 * Holds the wire codes that the enums take as their value: appointment types, statuses and
 * categories. Changing a category code changes what fromValue matches.
 */
package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

const val APPOINTMENT_VALUE = "ZAPP"
const val FHC_APPOINTMENT_VALUE = "ZAFH"
const val HOME_LOAN_APPOINTMENT_VALUE = "ZAHL"
const val BUSINESS_BANKING_APPOINTMENT_VALUE = "ZASB"
const val FINANCIAL_PLANNING_APPOINTMENT_VALUE = "ZAFP"

const val CONFLICT_VALUE = "conflict"
const val CANCELLED_VALUE = "cancelled"
const val OPEN_VALUE = "open"
const val NEW_VALUE = "new"
const val COMPLETED_VALUE = "completed"

const val VIRTUAL_VALUE = "Z50"
const val PHYSICAL_VALUE = "Z51"
const val PHONE_VALUE = "Z52"
/**
 * Never tested by fromValue; it is only the fallback constant's value.
 */
const val UNKNOWN_VALUE = "unknown"
