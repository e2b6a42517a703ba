/*
 * Declares how raw status strings and creation timestamps become domain statuses and display text.
 */
package com.fenletra.creditcard.myapplications.business

import com.fenletra.creditcard.myapplications.business.model.ApplicationStatus

const val DATE_FORMAT = "dd/MM/yyyy hh:mm a"

interface ApplicationsMapper {
    fun mapToStatus(status: String?): ApplicationStatus
    fun mapToDate(creationDate: String): String
}
