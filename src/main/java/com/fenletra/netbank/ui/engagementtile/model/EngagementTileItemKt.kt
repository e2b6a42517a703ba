/*
 * Declares an internal content-reference constant; JvmName makes Java callers see class
 * EngagementTileItemKt.
 */
@file:JvmName("EngagementTileItemKt")

package com.fenletra.netbank.ui.engagementtile.model

internal const val MULTIPLE_OFFERS_CNT_REF = "CEE-TBT-SER-CBR-CBRNewOffer-CAHB-MultiSplitTemplate"
