/*
 * Converts fetched name check description content into the app's content model. Each missing field
 * is taken from the backup provider's static copy.
 */
@file:JvmName("COPModelKt")

package com.fenletra.netbank.business.payments.cop

import com.fenletra.helix.services.content.COPDescription
import com.fenletra.netbank.business.payments.model.COPDescriptionContent

internal fun COPDescription.mapToContent(
    copBackupContentProvider: COPBackupContentProvider
): COPDescriptionContent {
    // The static copy is read once per call, even when every field is present.
    val staticCopy = copBackupContentProvider.getCOPStaticCopy()
    // Arguments: page title, info, body title, entered details heading, next button, cancel button
    return COPDescriptionContent(
        pageTitle ?: staticCopy.pageTitle,
        copInfo ?: staticCopy.copInfo,
        copBodyTitle ?: staticCopy.copBodyTitle,
        enteredDetailsHeading,
        nextButton ?: staticCopy.nextButton,
        cancelButton ?: staticCopy.cancelButton
    )
}
