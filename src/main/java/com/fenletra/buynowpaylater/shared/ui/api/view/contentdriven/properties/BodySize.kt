package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

//message body or title sizes
enum class BodySize(val value: String) {
    /**
     * The value string is the content key; enum names are not matched.
     */
    REGULAR("regular"),
    LARGE("large")
}
