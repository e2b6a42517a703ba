package com.fenletra.partnerships.ui.view.accountdetails

import com.fenletra.netbank.base.compose.BaseComposeFragment

/**
 * Base of the external party's account screens: a compose fragment whose screen closes itself
 * (its close button pops it or finishes the activity).
 */
internal abstract class DismissibleComposeFragment : BaseComposeFragment()
