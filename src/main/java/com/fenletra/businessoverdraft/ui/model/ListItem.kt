package com.fenletra.businessoverdraft.ui.model

/**
 * The row group of the detail list (rates and fees, chat with us); it carries only its position id,
 * as the rows' labels and actions come from resources and the screen's callbacks.
 */
data class ListItem(
    override val id: Int
) : Content(id)
