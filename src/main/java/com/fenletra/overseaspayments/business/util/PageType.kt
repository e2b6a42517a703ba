/*
 * Names each page kind as a singleton; being sealed, PageType lets a when cover every case without
 * an else branch.
 */
package com.fenletra.overseaspayments.business.util

sealed interface PageType {
    data object RecipientBankDetails : PageType

    data object IdDetailsAdditionalInfo : PageType

    data object AddressDetails : PageType

    data object TransferReason : PageType

    data object RelationshipAdditionalInfo : PageType
}
