package com.fenletra.netbank.ui.essentialsuper.mapper

import com.fenletra.netbank.ui.essentialsuper.model.JumpPageData
import javax.inject.Inject

class EssentialSuperMapper @Inject constructor() {

    /**
     * Maps the given inputs to the required data class format.
     * @var consolidateUrl uri
     * @var logoUrl Company logo displayed
     * @var jumpPageText Text displayed on the consolidate intercept page
     */
    fun mapToInterceptPageData(logoUrl: String, consolidateUrl: String, jumpPageText: String?): JumpPageData {
        // Passes the values straight through. interceptorDurationInMS is always left at its
        // default of 2500 ms, so callers of this mapper cannot change it.
        return JumpPageData(
            logoUrl = logoUrl,
            consolidateUrl = consolidateUrl,
            jumpPageText = jumpPageText,
        )
    }
}
