/*
 * Groups the personalised home saver sections, parsed by Gson from JSON: learn, selection, tile,
 * apply-now tile and explore products.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Any section absent from the JSON is left null.
 */
data class HomeSaverPersonalisationInfoResponse(
    @SerializedName("learnInfo")
    val learnInfo: LearnInfo?,

    @SerializedName("selectionInfo")
    val selectionInfo: SelectionInfo?,

    @SerializedName("tileInfo")
    val tileInfo: TileInfo?,

    @SerializedName("applyNowTileInfo")
    val applyNowTileInfo: ApplyNowTileInfo?,

    @SerializedName("exploreProductsInfo")
    val exploreProductsInfo: ExploreProductsInfo?
)
