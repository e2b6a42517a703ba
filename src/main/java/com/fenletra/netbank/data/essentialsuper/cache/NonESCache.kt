/*
 * Holds one nullable NonESContentResponse in a mutable field, initially null.
 */
package com.fenletra.netbank.data.essentialsuper.cache

import com.fenletra.netbank.data.essentialsuper.dto.NonESContentResponse

class NonESCache {
    var nonESContentResponse: NonESContentResponse? = null
}
