/*
 * Describes one nearby ATM result mapped by Gson: its position is nested under geometry, next to
 * its identifiers, name and vicinity text. Because its nested types are also Serializable, the
 * whole object can go through Java serialization.
 */
package com.fenletra.netbank.feature.findus.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NearbyAtmObject(
        @SerializedName("geometry")
        val geometry: NearbyAtmGeometry,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("placeId")
        val placeId: String,
        @SerializedName("vicinity")
        val vicinity: String
) : Serializable
