package com.fenletra.netbank.business.homebuyingcompanion.dto.content

/**
 * Data transfer object for the personalisation content.
 */
data class HomeSaverPersonalisationInfoContent(
    val learnInfo: LearnInfoContent,
    val selectionInfo: SelectionInfoContent,
    val tileInfo: TileInfoContent,
    val applyNowInfo: ApplyNowInfoContent,
    val exploreProductsInfo: ExploreProductsInfoContent
)
