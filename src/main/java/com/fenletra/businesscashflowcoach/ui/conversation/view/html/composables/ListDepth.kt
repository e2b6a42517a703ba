/*
 * Two integer counters, orderedList and unorderedList, each defaulting to zero.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

data class ListDepth(val orderedList: Int = 0, val unorderedList: Int = 0)
