/*
 * Lists the type strings content items carry; holders compare against value.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

enum class ItemType(val value: String) {
    TEL("tel"),
    LINK("link"),
    TITLE("title"),
    INFO("info"),
    ERROR("error")
}
