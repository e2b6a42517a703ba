/*
 * Lists message padding levels from ZERO up to XXL, each paired with a lowercase string value.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

//message paddings
enum class PaddingSize(val value: String) {
    ZERO("zero"),
    SMALL("small"),
    REGULAR("regular"),
    LARGE("large"),
    EXTRA_LARGE("extra_large"),
    XXL("xxl"),
    DEFAULT("")
}
