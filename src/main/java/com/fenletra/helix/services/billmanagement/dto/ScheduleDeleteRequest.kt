/*
 * Body for the scheduled payment delete calls; IsBPay is false unless passed.
 */
package com.fenletra.helix.services.billmanagement.dto

import com.google.gson.annotations.SerializedName

data class ScheduleDeleteRequest (@SerializedName("Id") val id: String,
                                  @SerializedName("IsBPay") val isBPay: Boolean = false)
