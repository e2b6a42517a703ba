/*
 * Holds the fixed string tags for the overdraft toolbar, detail list, rate info entry and chat
 * button.
 */
package com.fenletra.businessoverdraft.ui.utils

/**
 * File for constants used
 */
object Constants {
    const val TAG_BUSINESS_OVERDRAFT_TOOLBAR = "toolbar"
    const val TAG_BUSINESS_OVERDRAFT_LIST = "businessOverdraftDetailList"
    const val TAG_RATE_ABOUT_INFO = "AboutRateInfo"
    const val TAG_CHAT_WITH_US = "ChatWithUsButton"
}
