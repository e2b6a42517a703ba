package com.fenletra.netbank.data.essentialsuper.cache

import com.fenletra.netbank.data.essentialsuper.dto.EssentialSuperContentResponse

/**
 * Class responsible for holding the cache of Essential Super Content.
 */
class EssentialSuperCache {
    /**
     * The cache for Essential Super Content.
     */
    var essentialSuperContentResponse: EssentialSuperContentResponse? = null
}
