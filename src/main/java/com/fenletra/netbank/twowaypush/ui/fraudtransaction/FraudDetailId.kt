/*
 * Names each kind of fraud detail item and pairs it with a string identifier.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

enum class FraudDetailId(
    val value: String,
) {
    MAP("map"),
    TITLEBODY("titleBody"),
    HIDEABLE_TITLE_BODY("hideableTitleBody"),
    TITLE("title");
}
