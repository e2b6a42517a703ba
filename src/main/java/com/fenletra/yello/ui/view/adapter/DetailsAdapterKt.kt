/*
 * View type codes shared by getItemViewType and onCreateViewHolder, which must stay distinct.
 */
package com.fenletra.yello.ui.view.adapter

internal const val HEADER_ITEM = 1

internal const val HIGHLIGHT_ITEM = 2

internal const val FOOTER_ITEM = 3

internal const val LIST_ITEM = 4

internal const val LIST_HEADER_ITEM = 5
