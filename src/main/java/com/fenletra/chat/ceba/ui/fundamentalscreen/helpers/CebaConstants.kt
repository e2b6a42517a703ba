/*
 * Holds constants visible across this module, here the chat log tag.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.helpers

internal object CebaConstants {
    const val LOG_TAG = "Ceba_Chat"
}
