/*
 * Clears the cached app link mappings by delegating to the model's deleteCache.
 */
package com.fenletra.deeplink.business.applinkmap

import javax.inject.Inject

class AppLinkApplicationUpdateProcessor @Inject constructor(
    private val appLinkMapModel: AppLinkMapModel
) {

    fun execute() {
        appLinkMapModel.deleteCache()
    }

}
