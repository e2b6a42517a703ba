package com.fenletra.universalsearch.business

import com.fenletra.universalsearch.business.api.UniversalSearchHint

/**
 * Hands hint requests straight to the model without caching or filtering them.
 */
class UniversalSearchHintImpl(private val universalSearchModel: UniversalSearchModel): UniversalSearchHint {

    override suspend fun getSearchHints(): List<String> {
        return universalSearchModel.getSearchHints()
    }
}
