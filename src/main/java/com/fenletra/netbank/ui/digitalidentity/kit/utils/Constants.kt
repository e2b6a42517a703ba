/*
 * Collects the Kit feature's string keys, two numeric sizes, a minimum count, a delay and one full
 * address as compile-time constants in a single object. Being internal, the object is visible only
 * inside its own module. Each const val is inlined into the code that reads it when that code is
 * compiled, so changing a value takes effect only once the code using it is rebuilt.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.utils

internal object Constants {
    const val KIT_ALREADY_SHARED_INFO = "already-shared-info"
    /**
     * Holds the same value as KIT_GENERIC_ERROR below, so code comparing a key against either
     * constant matches the same string and cannot tell them apart.
     */
    const val KIT_GENERIC_ERROR_MESSAGE_PROBLEM_END = "problem-our-end"
    const val KIT_ERROR_MILESTONE = "error-occurred"
    const val KIT_ADDITIONAL_INFO = "additional-info"
    const val KIT_REVIEW_AND_CONFIRM = "review-and-confirm"
    const val KIT_SHARE_DETAILS = "share-your-details"
    const val KIT_UNABLE_TO_CONFIRM_IDENTITY = "unable-to-confirm-identity"
    const val KIT_ERROR_MESSAGE_IDENTITY = "cannot-confirm-identity"
    const val KIT_ERROR_MESSAGE_ALREADY_SHARED = "accounts-shared-with-kit"
    const val KIT_ERROR_MESSAGE_ELIGIBLE_ACCOUNTS = "no-eligible-accounts"
    /**
     * Unlike the neighbouring keys, this is a complete URL whose query string carries the flags,
     * so editing any part of it changes the address itself.
     */
    const val GENERIC_ERROR = "https://app.partner.example/home/boss_overview/boss_overview_view?boss=1&consent_flow_exited=true&error=generic"
    const val KIT_POP_UP_CANCEL = "cancel"
    const val KIT_ERROR_TYPE_GENERIC = "generic-error"
    const val KIT_POP_UP_CHOOSE_AN_ACCOUNT = "choose-an-account-to-continue"
    const val KIT_GENERIC_ERROR = "problem-our-end"
    const val KIT_ACCOUNT_SHARING = "account-sharing"
    const val KIT_NO_ACCOUNTS_TO_SHARE = "no-accounts-to-share"
    const val ACCOUNT_NUMBER_BATCH_SIZE = 4
    const val KIT_INTERACTION_KIT_PRIVACY_POLICY = "read-kit-privacy-policy"
    const val LOADING_MESSAGE = "We’re now sending you back to Kit to finish linking your account"
    /**
     * These values are camelCase while the KIT_ keys above are kebab-case, so the two sets are not
     * interchangeable even where the names look alike: SHARE_DETAILS is "shareYourDetails" but
     * KIT_SHARE_DETAILS is "share-your-details".
     */
    const val STEP2 = "step2"
    const val SHARE_DETAILS = "shareYourDetails"
    const val REVIEW_CONFIRM = "reviewAndConfirm"
    const val ADDITIONAL_INFO = "additionalInfo"
    const val ACCOUNT_SHARING = "accountSelection"
    const val KIT_INTERACTION_CHECK_DOCUMENTS = "check-id-documents"
    const val KIT_INTERACTION_CHOOSE_AN_ACCOUNT = "choose-an-account"
    const val KIT_INTERACTION_NEXT = "next"
    const val KIT_INTERACTION_OK_GOT_IT = "ok-got-it"
    const val KIT_INTERACTION_YES = "yes"
    const val KIT_INTERACTION_NO = "no"
    const val KIT_INTERACTION_CONFIRM = "confirm"
    const val KIT_INTERACTION_CANCEL_AND_RETURN_TO_KIT = "cancel-and-return-to-kit"
    const val KIT_INTERACTION_RETURN_TO_KIT = "return-to-kit"
    const val KIT_INTERACTION_CBA_PRIVACY_POLICY = "read-fenletra-privacy-policy"
    const val REQUEST_URI = "request_uri"
    const val CLIENT_ID = "client_id"
    /**
     * The L suffix makes this a Long constant rather than an Int.
     */
    const val LOADING_SCREEN_DELAY = 3000L
    const val minimumAccountSize = 1
    const val BSB_NUMBER_BATCH_SIZE = 3
    const val KIT_PRODUCT_ID = "FE111"
}
