/*
 * Tags that key KeylineLayer's map, the Lottie start frame for each keyline, and the shimmer
 * translation values; SHIMMER_DURATION is in milliseconds.
 */
@file:JvmName("KeylineLayerKt")

package com.fenletra.productcatalogue.commonui.keyline

const val KEYLINE_1 = "keyline1"
const val KEYLINE_2 = "keyline2"
const val KEYLINE_3 = "keyline3"
const val KEYLINE_4 = "keyline4"
const val KEYLINE_1_MIN_FRAME = 10
const val KEYLINE_2_MIN_FRAME = 16
const val KEYLINE_3_MIN_FRAME = 19
const val KEYLINE_4_MIN_FRAME = 28
const val SHIMMER_START_X = 0f
const val SHIMMER_END_X = 0f
const val SHIMMER_START_Y = 0f
const val SHIMMER_DURATION = 1000L
