package com.fenletra.savings.smartsavings.ui.view.setting.accounts

/**
 * Action id 1 is scoped to this file and is not visible outside it.
 */
private const val OK_ACTION_ID = 1
