/*
 * Shared keys and action ids for the insight-details screen, reached from Java through
 * InsightDetailsFragmentKt.
 */
@file:JvmName("InsightDetailsFragmentKt")

package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details

const val KEY_ACTION_ITEM_LINK = "key_action_item_link"
private const val KEY_ACTION_ITEM_ANALYTICS_ID = "key_action_item_analytics_id"
const val ACTION_ID_OK = 1
const val ACTION_ID_CANCEL = 2
