/*
 * Holds string constants used as overdraft screen test tags and as MINT keys.
 */
package com.fenletra.linesofcredit.ui.screens.view.utils

const val TAG_OVERDRAFT_TOOLBAR = "toolbar"
const val TAG_OVERDRAFT_LIST = "overdraftDetailList"

const val MINT_KEY_TITLE = "title"
const val MINT_KEY_EVENT = "event"
