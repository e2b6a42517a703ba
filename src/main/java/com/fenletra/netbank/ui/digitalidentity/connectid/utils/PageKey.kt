/*
 * Five page keys, each pairing a constant with the string in value, such as "ChooseAccount" for
 * ACCOUNT_DETAILS.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.utils

enum class PageKey(val value: String) {
    SHARE_DETAILS("shareYourDetails"),
    OPTIONAL_DETAILS("OptionalDetails"),
    ACCOUNT_DETAILS("ChooseAccount"),
    INFO("InformationSharing"),
    REVIEW_CONFIRM("ReviewAndConfirm")
}
