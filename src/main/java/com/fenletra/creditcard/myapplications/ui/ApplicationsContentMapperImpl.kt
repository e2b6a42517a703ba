/*
 * Builds each UI Application from a CardApplication by asking ApplicationsContentProvider for the
 * visible text, an accessibility text and an optional deeplink. The application number, creation
 * date and status are copied across unchanged, and only the status decides whether a deeplink
 * exists.
 */
package com.fenletra.creditcard.myapplications.ui

import com.fenletra.creditcard.myapplications.business.model.ApplicationStatus
import com.fenletra.creditcard.myapplications.business.model.CardApplication
import com.fenletra.creditcard.myapplications.ui.model.Application
import javax.inject.Inject

class ApplicationsContentMapperImpl @Inject constructor(
    private val applicationsContentProvider: ApplicationsContentProvider,
) : ApplicationsContentMapper {

    override fun mapToApplication(cardApplication: CardApplication): Application =
        with(cardApplication) {

            // The visible text and the accessibility text below use the same format, and only the
            // number passed in differs. replace("", " ") puts a space before, between and after
            // every character, so "123" becomes " 1 2 3 ".
            val description = applicationsContentProvider
                .applicationDescription(applicationsNumber = applicationNumber)

            // Spaces between characters so screen readers read the number digit by digit
            val descriptionAccessibility = applicationsContentProvider
                .applicationDescription(
                    applicationsNumber = applicationNumber
                        .replace("", " ")
                )

            val deeplinkNetBankV2 = applicationsContentProvider
                .applicationDeeplink(
                    applicationsNumber = applicationNumber,
                    isSupported = when (this.applicationStatus) {
                        // UNKNOWN, DECLINED and CLOSED give isSupported false, which leaves
                        // applicationUrl null. Every other status gets a status tracker link.
                        ApplicationStatus.UNKNOWN,
                        ApplicationStatus.DECLINED,
                        ApplicationStatus.CLOSED -> false
                        else -> true
                    }
                )

            Application(
                applicationNumber = applicationNumber,
                applicationDescription = description,
                applicationContentDescription = descriptionAccessibility,
                creationDate = creationDate,
                applicationStatus = applicationStatus,
                applicationUrl = deeplinkNetBankV2,
            )
        }
}
