package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A link content item: the text to display and the link it points to.
 */
data class ContentLink(

    /**
     * The text the content item displays
     */
    @field:SerializedName("displayText")
    val displayText: String,

    /**
     * The web link object associated with the content item
     */
    @field:SerializedName("link")
    val link: Data,

    ) : Serializable {

    /**
     * Wraps the URL in its own object so it matches the serialized shape, where "link" is an
     * object holding "url".
     */
    data class Data(

        /**
         * The web link associated with the content item
         */
        @field:SerializedName("url")
        val url: String,

        ) : Serializable
}
