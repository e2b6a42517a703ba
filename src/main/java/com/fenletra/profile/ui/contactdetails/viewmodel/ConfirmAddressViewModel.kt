package com.fenletra.profile.ui.contactdetails.viewmodel

/**
 * Public, unlike the postal and home values, so code outside this file can compare against it.
 */
public const val USAGE_ACCOUNT = "other"
private const val USAGE_POSTAL = "postal"
private const val USAGE_HOME = "home"
