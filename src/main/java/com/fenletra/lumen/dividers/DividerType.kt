package com.fenletra.lumen.dividers

/**
 * Lumen Divider types
 */
enum class DividerType { SMALL_PRIMARY, LARGE_PRIMARY }
