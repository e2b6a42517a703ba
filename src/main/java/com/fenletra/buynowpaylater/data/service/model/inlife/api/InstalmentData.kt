package com.fenletra.buynowpaylater.data.service.model.inlife.api

import Na.c_2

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
    @c_2(value = "id") val id: String?,
    @c_2(value = "instalmentDate") val instalmentDate: String?,
    @c_2(value = "instalmentNumber") val instalmentNumber: Int?,
    @c_2(value = "dateDescription") val dateDescription: String?,
    @c_2(value = "instalmentDescription") val instalmentDescription: String?,
    @c_2(value = "instalmentAmount") val instalmentAmount: String?,
    @c_2(value = "instalmentStatus") val instalmentStatus: InstalmentStatus?,
    @c_2(value = "originalInstalmentDueDate") val originalInstalmentDueDate: String?,
    @c_2(value = "bnplInstalmentStatus") val bnplInstalmentStatus: InstalmentStatus? = null,
    @c_2(value = "lateFeeMessage") val lateFeeMessage: String?
)
