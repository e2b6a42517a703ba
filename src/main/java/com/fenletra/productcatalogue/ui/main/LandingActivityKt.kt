/*
 * Bundle keys for navigation arguments; TAB and HAS_CLOSE_BUTTON are also read as deep link query
 * parameter names.
 */
@file:JvmName("LandingActivityKt")

package com.fenletra.productcatalogue.ui.main

const val SESSION_ID = "SessionID"
const val TAB = "tab"
const val PRODUCT_NAME = "productName"
const val CONTENT_PATH = "contentPath"
const val PRODUCT_NAME_TO_FIND = "productNameToFind"
const val HAS_CLOSE_BUTTON = "hasCloseButton"
