@file:JvmName("EmptyStateActivityKt")

package com.fenletra.billsense.ui.billerlist.view

/**
 * MESSAGE
 */
const val MESSAGE = "message"
