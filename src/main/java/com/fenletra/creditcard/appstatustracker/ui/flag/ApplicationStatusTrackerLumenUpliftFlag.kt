/*
 * Gives this boolean Flag its own type, so it can be injected without a qualifier.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag

import com.fenletra.core.flag.Flag

interface ApplicationStatusTrackerLumenUpliftFlag : Flag<Boolean>
