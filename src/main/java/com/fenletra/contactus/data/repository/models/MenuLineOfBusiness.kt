package com.fenletra.contactus.data.repository.models

import json.JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Models the info about a LOB.
 *
 * @property lobID ID of the LOB.
 * @property lobTitle Title of the LOB.
 * @property lobTenDayCheck Flag for the ten day prompt check.
 * @property lobTenDayCheckNumber Number of days for ten day prompt check.
 * @property lobMaintenanceSwitchType Indicates the maintenance event type for a LOB.
 * @property lobMaintenancePhoneNumber Phone number to be dialed on tap during maintenance.
 */
@Parcelize
data class MenuLineOfBusiness(
    @JsonFieldName("LOBID")
    val lobID: String?,
    @JsonFieldName("Title")
    val lobTitle: String?,
    @JsonFieldName("TenDayCheck")
    val lobTenDayCheck: String?,
    @JsonFieldName("TenDayCheckNumber")
    val lobTenDayCheckNumber: String?,
    @JsonFieldName("MaintenanceModeType")
    val lobMaintenanceSwitchType: String?,
    @JsonFieldName("MaintenanceModePhoneNumber")
    val lobMaintenancePhoneNumber: String?
) : Parcelable
