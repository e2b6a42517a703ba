/*
 * Defines the closed set of user actions the essential super screens report. Each one passes its
 * analytics tag to the sealed base, so a handler can read it without matching the subtype. Five
 * events also carry a show flag, and the page and trigger events carry only analytics data.
 */
package com.fenletra.essentialsuper.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class EssentialSuperUiEvent(
    open val analyticsTag: String
) : BaseUiEvent {

    data class ManagePolicyClick(val show: Boolean, override val analyticsTag: String) :
        EssentialSuperUiEvent(analyticsTag)

    data class ManageAccountDetailsClick(val show: Boolean, override val analyticsTag: String) :
        EssentialSuperUiEvent(analyticsTag)

    data class SgFormEmailMemberDetailsNextClick(
        val show: Boolean,
        override val analyticsTag: String
    ) : EssentialSuperUiEvent(analyticsTag)

    data class EmailYourDetailsClick(val show: Boolean, override val analyticsTag: String) :
        EssentialSuperUiEvent(analyticsTag)

    data class ShareOptionSelected(val show: Boolean, override val analyticsTag: String) :
        EssentialSuperUiEvent(analyticsTag)

    data class EventPageClick(override val analyticsTag: String) :
        EssentialSuperUiEvent(analyticsTag)

    /**
     * This is the only event that pairs the tag with a page name.
     */
    data class EventTriggered(override val analyticsTag: String, val analyticsPage: String) :
        EssentialSuperUiEvent(analyticsTag)
}
