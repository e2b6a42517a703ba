package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Properties defines a list of spacing that contains name(value) and honeycomb dimensions value .
 *
 */
enum class Spacing(val value: String, val honeycombDimensions: Int) {
  /**
   * Each value is the spacing in dp; callers apply `.dp`.
   */
  SPACING0X("spacing0x", getDp(0)),
  SPACING0_5X("spacing0_5x", getDp(4)),
  SPACING1X("spacing1x", getDp(8)),
  SPACING1_5X("spacing1_5x", getDp(12)),
  SPACING2X("spacing2x", getDp(16)),
  SPACING2_5X("spacing2_5x", getDp(20)),
  SPACING3X("spacing3x", getDp(24)),
  SPACING4X("spacing4x", getDp(32)),
  SPACING5X("spacing5x", getDp(40)),
  SPACING6X("spacing6x", getDp(48)),
  SPACING7X("spacing7x", getDp(56)),
  SPACING8X("spacing8x", getDp(64)),
  SPACING9X("spacing9x", getDp(72)),
  SPACING10x("spacing10x", getDp(80)),
  SPACING14X("spacing14x", getDp(112))
}

/**
 * Returns the value in dp unchanged, as callers apply `.dp` themselves.
 */
private fun getDp(dp: Int): Int {
  return dp
}
