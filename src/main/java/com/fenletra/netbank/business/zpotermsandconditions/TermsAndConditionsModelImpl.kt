/*
 * Builds terms-and-conditions content from two repositories. A single page is picked out of the
 * ZPO content, while the full view comes from the terms repository. Both results pass through
 * TermsAndConditionsMapper before being returned.
 */
package com.fenletra.netbank.business.zpotermsandconditions

import com.fenletra.netbank.business.zpotermsandconditions.mapper.TermsAndConditionsMapper
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsContent
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsFullContent
import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository
import com.fenletra.netbank.data.zpotermsandconditions.repository.TermsAndConditionsRepository
import javax.inject.Inject

class TermsAndConditionsModelImpl @Inject constructor(
    private val zeroProductOriginationRepository: ZeroProductOriginationRepository,
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    private val mapper: TermsAndConditionsMapper
) : TermsAndConditionsModel {
    override suspend fun getTncPageContent(pageKey: String?): TermsAndConditionsContent {
        val zeroProductOriginationContent = zeroProductOriginationRepository.getZeroProductOriginationContent()
        // find returns the first page whose key equals pageKey, so a duplicate key resolves to the
        // earlier page. Null content, null pages or no match gives null, and that null is handed
        // to the mapper unchanged.
        val termsAndConditionsPageContent = zeroProductOriginationContent.content?.pages?.find {
            it.pageKey == pageKey
        }
        return mapper.mapToTermsAndConditionsContent(termsAndConditionsPageContent)
    }

    override suspend fun getTncFullView(): TermsAndConditionsFullContent {
        // No page filtering happens here: the whole result is mapped as returned.
        val fullTermsAndConditionsContent = termsAndConditionsRepository.getFullTermsAndConditions()
        return mapper.mapToTermsAndConditionsFullContent(fullTermsAndConditionsContent)
    }
}
