package com.fenletra.deeplink.business.applinkmap

class AppLinkApplicationUpdateProcessor(
    private val appLinkMapModel: AppLinkMapModel
) {

    /**
     * Dropping the cache makes the next lookup rebuild it from the bundled asset.
     */
    fun execute() {
        appLinkMapModel.deleteCache()
    }

}
