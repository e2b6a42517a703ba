/*
 * Bundles aemPath, type, effect and an optional string map for a takeover.
 */
package com.fenletra.takeover.ui

data class TakeoverArgs(
    val aemPath: String?,
    val type: TakeoverType,
    val effect: TakeoverEffect,
    val varDataMap: Map<String, String>?,
)
