package com.fenletra.businesscashflow.ui.period.categories.view

/**
 * Navigation argument keys shared by the route definition and the screen that reads them; renaming
 * one breaks argument lookup on the other side.
 */
const val PERIOD = "period"

const val CATEGORY_NAME = "categoryName"
const val PERIOD_DETAIL_TYPE = "periodDetailType"
const val IS_CURRENT_TIME_PERIOD = "isCurrentTimePeriod"
