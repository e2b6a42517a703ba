package com.fenletra.netbank.ui.investmenttrading.viewmodel

/**
 * Internal, so this single tag is shared by every file in the module that does not declare its
 * own.
 */
internal val TAG = StaffWarningViewModel::class.java.simpleName
