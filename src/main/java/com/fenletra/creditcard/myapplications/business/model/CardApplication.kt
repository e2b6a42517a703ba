/*
 * One card application as the business layer sees it, with all fields non-null.
 */
package com.fenletra.creditcard.myapplications.business.model

data class CardApplication(
    val applicationNumber: String,
    val applicationStatus: ApplicationStatus,
    val creationDate: String
)
