/*
 * Lists the same six actions as FeedbackAction without a string value, but REMIND and EXCLUSION
 * swap places, so the ordinals don't match.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

enum class FeedbackActionType {
    CLICKED,
    DETAIL_VIEW,
    EXCLUSION,
    REMIND,
    DISMISS,
    OTHERS
}
