package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

/**
 * Instalment Data class for instalment related data
 *
 * @param id String Data to store information about Instalment id.
 * @param instalmentDate String Data to store information Instalment date.
 * @param instalmentNumber Int Data to store data about Instalment number.
 * @param dateDescription String Data to store information about Instalment date description.
 *
 * @param instalmentDescription String Data to store information about Instalment description.
 * @param instalmentAmount String Data to store information about Instalment amount.
 * @param instalmentStatus InstalmentStatus Data to store information about Instalment status.
 * @param originalInstalmentDueDate String Data to store information about Instalment original due date.
 * @param bnplInstalmentStatus InstalmentStatus Data to store information about Buy Now Pay Later Instalment status.
 * @param lateFeeMessage String Data to store information about Instalment late fee.
 */
public data class InstalmentData(
    @SerializedName(value = "id") val id: String?,
    @SerializedName(value = "instalmentDate") val instalmentDate: String?,
    @SerializedName(value = "instalmentNumber") val instalmentNumber: Int?,
    @SerializedName(value = "dateDescription") val dateDescription: String?,
    @SerializedName(value = "instalmentDescription") val instalmentDescription: String?,
    @SerializedName(value = "instalmentAmount") val instalmentAmount: String?,
    @SerializedName(value = "instalmentStatus") val instalmentStatus: InstalmentStatus?,
    @SerializedName(value = "originalInstalmentDueDate") val originalInstalmentDueDate: String?,
    @SerializedName(value = "bnplInstalmentStatus") val bnplInstalmentStatus: InstalmentStatus? = null,
    @SerializedName(value = "lateFeeMessage") val lateFeeMessage: String?
)
