/*
 * Holds one screen of the home content: its title, an id read from the screenId key, analytics
 * tags and the components it shows.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class Screen(

    @SerializedName("pageTitle")
    val pageTitle: String?,

    @SerializedName("screenId")
    val id: String?,

    @SerializedName("screenAnalytics")
    val screenAnalytics: ScreenAnalytics?,

    @SerializedName("components")
    val components: List<Component>?

)
