/*
 * Gives this Boolean feature switch its own type, so it can be injected by that type.
 */
package com.fenletra.managecreditcard.limit.ui.api.flag

import com.fenletra.core.flag.Flag

interface AccountDetailsChangeCreditCardLimitEntryPointFlag : Flag<Boolean>
