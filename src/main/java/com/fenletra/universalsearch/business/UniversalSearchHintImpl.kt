/*
 * Implements UniversalSearchHint by delegating straight to UniversalSearchModel.getSearchHints, so
 * hints come from pre-search suggestions.
 */
package com.fenletra.universalsearch.business

import com.fenletra.universalsearch.business.api.UniversalSearchHint
import javax.inject.Inject

class UniversalSearchHintImpl @Inject constructor(private val universalSearchModel: UniversalSearchModel): UniversalSearchHint {

    override suspend fun getSearchHints(): List<String> {
        return universalSearchModel.getSearchHints()
    }
}
