package com.fenletra.deeplink.data.service.applinkmap

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a mapping may be missing its path or its destination.
 */
data class AppLinkMapping(

    /**
     * Path after the web domain i.e. https://.../customer/hub
     * path=customer/access -> Direct mapping
     * path=* -> general mapping
     */
    @SerializedName("path")
    val path: String?,

    /**
     * Destination for app Link.
     * scheme-> http or https
     * domain -> first part of url after https: \\
     * path -> path after domain
     *
     * e.g. resolvesTo=apphub:/healthcheck/hub
     */
    @SerializedName("resolvesTo")
    val resolvesTo: String?
)
