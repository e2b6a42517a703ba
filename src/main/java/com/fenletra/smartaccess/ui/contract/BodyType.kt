/*
 * Each constant's type string is the same as its own name.
 */
package com.fenletra.smartaccess.ui.contract

enum class BodyType(
    val type: String,
) {
    NO_BODY("NO_BODY"),
    DEFAULT("DEFAULT"),
}
