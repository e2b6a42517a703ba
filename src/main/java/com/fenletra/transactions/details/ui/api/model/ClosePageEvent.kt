/*
 * Container event carrying one nullable category-update string as its payload.
 */
package com.fenletra.transactions.details.ui.api.model

import com.fenletra.deck.ContainerEvent

data class ClosePageEvent(val withCategoryUpdate: String?) : ContainerEvent
