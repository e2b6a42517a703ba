/*
 * Groups a non-null list of ErrorsContent entries into a single container.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class EligibilityErrorPagesContent(
    val errorsContent: List<ErrorsContent>
)
