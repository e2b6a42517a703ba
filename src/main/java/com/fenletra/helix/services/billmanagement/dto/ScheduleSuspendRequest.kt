/*
 * Body for the scheduled payment suspend calls; IsBPay defaults to false, and NumberToSuspend and
 * SuspendUntilDate may be null, which Gson leaves out by default.
 */
package com.fenletra.helix.services.billmanagement.dto

import com.google.gson.annotations.SerializedName

data class ScheduleSuspendRequest (@SerializedName("Id") val id: String,
                                   @SerializedName("IsBPay") val isBPay: Boolean = false,
                                   @SerializedName("NumberToSuspend") val numOfSuspend: Int?,
                                   @SerializedName("SuspendUntilDate") val suspendUntilDate: String?)
