package com.fenletra.digitalwallet.tapandpay.business.model

/**
 * Represents the onboarding status of a user in the Tap & Pay accounts tokenization flow
 *
 * ONBOARDED - User is fully onboarded and card tokenization can be resumed safely
 *
 * PARTIALLY_ONBOARDED - User is partially onboarded and has a pending Monetisation ID
 * to agree/disagree. Card tokenization should not start until the user has either
 * of the pending Monetisation IDs
 *
 * NOT_ONBOARDED - User is not onboarded and not part of any flows in the account tokenization
 * workflow
 */
enum class OnboardingStatus {
    /**
     * Only ONBOARDED lets card tokenization go ahead; PARTIALLY_ONBOARDED must wait until the
     * pending Monetisation ID is answered.
     */
    ONBOARDED,
    PARTIALLY_ONBOARDED,
    NOT_ONBOARDED
}
