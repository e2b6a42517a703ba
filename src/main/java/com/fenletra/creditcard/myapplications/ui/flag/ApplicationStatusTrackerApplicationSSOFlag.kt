package com.fenletra.creditcard.myapplications.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Refers to the status of the Application Status Tracker Application SSO
 */
interface ApplicationStatusTrackerApplicationSSOFlag : Flag<Boolean>
