package com.fenletra.businesscashflow.ui.settings.view

internal const val ACCOUNT_VIEW_TYPE = 1; //Item view with the account displayed

internal const val EMPTY_STATE_VIEW_TYPE = 2; //Item view when the list of the account is empty

/**
 * These values must stay distinct, because getItemViewType maps items to holders by them.
 */
internal const val HEADER_VIEW_TYPE = 0; //Header item view
