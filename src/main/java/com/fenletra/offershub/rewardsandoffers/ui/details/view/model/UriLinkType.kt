/*
 * Names two link kinds: updating an address, and long terms.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.model

enum class UriLinkType {
    UPDATE_ADDRESS,
    TNC_LONG_TERMS,
}
