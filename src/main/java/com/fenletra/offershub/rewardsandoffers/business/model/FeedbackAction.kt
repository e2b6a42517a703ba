/*
 * Maps each feedback action to the lowercase string held in type, for example DETAIL_VIEW to
 * detailview.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

enum class FeedbackAction(val type: String) {
    CLICKED("clicked"),
    DETAIL_VIEW("detailview"),
    REMIND("remind"),
    EXCLUSION("exclusion"),
    DISMISS("dismiss"),
    OTHERS("others")
}
