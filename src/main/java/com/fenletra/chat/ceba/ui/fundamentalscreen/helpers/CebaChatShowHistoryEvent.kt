package com.fenletra.chat.ceba.ui.fundamentalscreen.helpers

/**
 * Whether the chat history should be shown
 */
enum class CebaChatShowHistoryEvent {
    SHOW_HISTORY,
    /**
     * The constant is spelled NO_HISTRORY, and references must match that spelling.
     */
    NO_HISTRORY
}
