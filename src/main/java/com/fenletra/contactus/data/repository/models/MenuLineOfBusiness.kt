package com.fenletra.contactus.data.repository.models

import com.google.gson.annotations.SerializedName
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
    @SerializedName("LOBID")
    val lobID: String?,
    @SerializedName("Title")
    val lobTitle: String?,
    @SerializedName("TenDayCheck")
    val lobTenDayCheck: String?,
    @SerializedName("TenDayCheckNumber")
    val lobTenDayCheckNumber: String?,
    @SerializedName("MaintenanceModeType")
    val lobMaintenanceSwitchType: String?,
    @SerializedName("MaintenanceModePhoneNumber")
    val lobMaintenancePhoneNumber: String?
) : Parcelable
