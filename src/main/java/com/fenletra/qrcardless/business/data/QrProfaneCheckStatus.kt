/*
 * Profanity check outcome: accepted, profanity found, or address-book error.
 */
package com.fenletra.qrcardless.business.data

sealed interface QrProfaneCheckStatus {
    data object Accepted : QrProfaneCheckStatus
    data object Found : QrProfaneCheckStatus
    data object AddressBookError : QrProfaneCheckStatus
}
