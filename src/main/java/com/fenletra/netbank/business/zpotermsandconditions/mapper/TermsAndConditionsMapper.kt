/*
 * Converts the network responses for the terms-and-conditions screens into the business models,
 * with one method per response type. Both methods hold no state and are independent. Each passes
 * its argument to checkNotNull, so a null response throws IllegalStateException instead of
 * returning a value, and callers must be ready for that.
 */
package com.fenletra.netbank.business.zpotermsandconditions.mapper

import com.fenletra.netbank.business.zpotermsandconditions.model.ActionButton
import com.fenletra.netbank.business.zpotermsandconditions.model.Content
import com.fenletra.netbank.business.zpotermsandconditions.model.ListItems
import com.fenletra.netbank.business.zpotermsandconditions.model.Section
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsContent
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsFullContent
import com.fenletra.netbank.data.zpotermsandconditions.service.model.TermsAndConditionsResponse
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOPageContentResponse
import javax.inject.Inject

class TermsAndConditionsMapper @Inject constructor() {
    /**
     * Copies each field across one to one. A null listItems or button stays null rather than
     * failing, and an empty listItems becomes an empty list.
     */
    fun mapToTermsAndConditionsContent(response: ZPOPageContentResponse?): TermsAndConditionsContent {
        checkNotNull(response)
        return TermsAndConditionsContent(
            response.pageKey,
            response.analyticsPage,
            response.heading,
            response.subCopy,
            response.listItems?.map { item ->
                ListItems(item.label, item.linkUrl, item.analyticsTag)
            },
            response.primaryButton?.let { actionButton ->
                ActionButton(actionButton.title, actionButton.analyticsTag, actionButton.meltaTecTag)
            },
            response.secondaryButton?.let { actionButton ->
                ActionButton(actionButton.title, actionButton.analyticsTag, actionButton.meltaTecTag)
            })
    }

    fun mapToTermsAndConditionsFullContent(response: TermsAndConditionsResponse?): TermsAndConditionsFullContent {
        checkNotNull(response)
        return TermsAndConditionsFullContent(response.termsAndConditionsId,
            checkNotNull(response.content).run {
                Content(
                    heading, subheading, body,
                    checkNotNull(sections).map { section ->
                        Section(section.title, section.htmlContent)
                    })
            })
    }
}
