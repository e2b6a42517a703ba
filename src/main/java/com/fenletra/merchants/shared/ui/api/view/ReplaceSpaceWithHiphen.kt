package com.fenletra.merchants.shared.ui.api.view

/**
 * The text with every space replaced by a hyphen, as analytics values are written
 * ("lost terminal" -> "lost-terminal").
 */
fun String.getReplaceSpaceWithHiphen(): String = replace(" ", "-")
