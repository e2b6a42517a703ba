package com.fenletra.essentialsuper.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Flag definition for the EssentialSuper customer landing page
 */
internal interface EssentialSuperCustomerLandingPageFlag : Flag<Boolean>
