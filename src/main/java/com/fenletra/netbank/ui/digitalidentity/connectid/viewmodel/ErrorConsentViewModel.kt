package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel

/**
 * This is file-private, so only code in this file can read it.
 */
private const val RETRY = 4
