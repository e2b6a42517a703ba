/*
 * Declares suspending access to one terms-and-conditions page, chosen by key, and to the full
 * terms view.
 */
package com.fenletra.netbank.business.zpotermsandconditions

import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsContent
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsFullContent

interface TermsAndConditionsModel {
    suspend fun getTncPageContent(pageKey: String?): TermsAndConditionsContent
    suspend fun getTncFullView(): TermsAndConditionsFullContent
}
