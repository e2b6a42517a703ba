package com.fenletra.productcatalogue.ui.familypage

/**
 * Request code for the dialog action; it must stay distinct from
 * SECONDARY_ACTION_DIALOG_AFFIRMATIVE.
 */
private const val ACTION_DIALOG_GO_TO_DASHBOARD = 111

private const val SECONDARY_ACTION_DIALOG_AFFIRMATIVE = 222
