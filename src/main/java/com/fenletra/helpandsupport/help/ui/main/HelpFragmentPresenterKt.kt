@file:JvmName("HelpFragmentPresenterKt")

package com.fenletra.helpandsupport.help.ui.main

// supported help section
const val SECTION_NAME = "help"
// supported terms and conditions
const val TERMS_AND_CONDITIONS_PAGE = "terms-and-conditions"
// supported url deeplink
const val PRIVACY_POLICY_DEEPLINK = "https://www.bank.example/support/privacy/privacy-collection-notice-nb-app.html"
// supported suggestions type
const val SUGGESTION_TYPE_HOME = "home"
/**
 * Suggestion type keys, one per host screen that asks for help suggestions.
 */
const val SUGGESTION_TYPE_ACCOUNTS = "accounts"
const val SUGGESTION_TYPE_FOR_YOU = "foryou"

// supported deeplinks
const val MESSAGES_DEEPLINK = "cba.fenletra.phone://asyncmessaging"
// supported ceba
const val CEBA_DEEPLINK = "bankapp.phone://chat"

/**
 * Topic ids are sparse; the gaps are ids not handled here.
 */
const val TOPIC_VIEW_ALL_TOPIC = 0
const val TOPIC_PROFILE_SETTINGS  = 2
const val TOPIC_ACCOUNTS = 3
const val TOPIC_CARDS = 4
const val TOPIC_ONLINE_BANKING = 7

// PLIA deeplink topic categories
const val PROFILE_SETTINGS = "Profile and settings"
const val ACCOUNTS = "Accounts"
const val CARDS = "Cards"
const val ONLINE_BANKING = "Online banking"
