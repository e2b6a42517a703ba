/*
 * Lists test tag names for the merchant facility home screen's success state, list items, empty
 * states and terminal tiles.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.testtags

enum class MerchantFacilityHomeTags {
    SUCCESS_SCREEN,
    SUCCESS_LAZY_COLUMN,
    FACILITY_ID_LABEL,
    FACILITY_ID_VALUE,
    FACILITY_ID_ICON,
    COPY_BUTTON,
    OVERVIEW_TAB_CONTENTS_SECTION_HEADER,
    OVERVIEW_LIST_ITEM_IMAGE,
    /**
     * TerminalOrOutletListItem writes this name and the next as string literals, not through this
     * enum.
     */
    OVERVIEW_LIST_ITEM_TITLE,
    OVERVIEW_LIST_ITEM_DESCRIPTION,
    DETAILS_LIST_ITEM_TITLE,
    DETAILS_LIST_ITEM_DESCRIPTION,
    TERMINAL_LOAD_ERROR_MESSAGE_ITEM,
    NO_TERMINALS_EMPTY_STATE_MESSAGE,
    NO_OUTLETS_EMPTY_STATE_MESSAGE,
    TERMINAL_NON_INTERACTIVE_TILE_IMAGE,
    TERMINAL_NON_INTERACTIVE_TILE_TITLE,
    TERMINAL_NON_INTERACTIVE_TILE_DESCRIPTION
}
