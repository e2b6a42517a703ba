/*
 * Container event whose only payload is a business category string.
 */
package com.fenletra.transactions.details.ui.api.model

import com.fenletra.deck.ContainerEvent

data class CategoryChangeEvent(val businessCategory: String) : ContainerEvent
