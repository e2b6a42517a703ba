/*
 * Shared constants: a transition name and a bullet gap value.
 */
@file:JvmName("ProductSnapshotAdapterKt")

package com.fenletra.productcatalogue.ui.productsnapshot

const val CARD_IMAGEVIEW_TRANSITION_NAME = "cardImageView"

const val BULLET_GAP = 10
