/*
 * Values the container uses as its load-state key and analytics tile fields.
 */
package com.fenletra.assistant.ui.view.moneyplan

const val CONTEXT_KEY_CO_PILOT = "genai-copilot"
const val ENTRY_POINT_TILE_STATE = "active"
