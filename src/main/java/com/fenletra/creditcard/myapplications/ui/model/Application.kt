/*
 * Describes one card application for display. The creation date is held as preformatted text, and
 * the URL is nullable, so consumers must handle a missing link.
 */
package com.fenletra.creditcard.myapplications.ui.model

import com.fenletra.creditcard.myapplications.business.model.ApplicationStatus

data class Application(val applicationNumber: String,
                       val applicationDescription: String,
                       val applicationContentDescription: String,
                       val creationDate: String,
                       val applicationStatus: ApplicationStatus,
                       val applicationUrl: String?)
