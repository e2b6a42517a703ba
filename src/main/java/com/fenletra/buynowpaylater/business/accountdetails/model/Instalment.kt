/*
 * Describes one instalment: an id and a number, current and original due dates kept as separate
 * LocalDate values, ready-made text including the amount as a string, a status, and an optional
 * late-fee message.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

import java.time.LocalDate

data class Instalment(
    val id: String,
    val instalmentDate: LocalDate,
    val instalmentNumber: Int,
    val dateDescription: String,
    val instalmentDescription: String,
    val instalmentAmount: String,
    val instalmentStatus: InstalmentStatus,
    val originalInstalmentDueDate: LocalDate,
    val lateFeeMessage: String?
)
