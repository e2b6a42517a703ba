package com.fenletra.netbank.feature.findus.model

import com.fenletra.netbank.business.findus.model.ModelLocationObject

/**
 * One search suggestion: a branch found by its BSB (with coordinates) or a Places prediction (with a
 * place id, looked up when chosen). searchSource tells the two apart.
 */
class SearchResult : ModelLocationObject {
    override var status: String = ""
    override var count: Int = 0
    override var latitude: Double = 0.0
    override var longitude: Double = 0.0
    var searchSource: String? = null
    var placeId: String? = null

    override fun set(key: String, value: String) {
        when (key) {
            "status" -> status = value
            "latitude" -> latitude = value.toDouble()
            "longitude" -> longitude = value.toDouble()
            "searchSource" -> searchSource = value
            "placeId" -> placeId = value
        }
    }
}
