/*
 * Tab indices compared against the tab position passed to onViewVisible.
 */
package com.fenletra.moneymanagement.moneyplan.ui.presenter

const val SPEND_TAB_POSITION = 0

const val SAVE_TAB_POSITION = 1
