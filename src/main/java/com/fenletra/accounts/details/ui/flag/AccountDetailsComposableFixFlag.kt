/*
 * Typed Boolean Flag, so this one switch can be injected by its own type.
 */
package com.fenletra.accounts.details.ui.flag

import com.fenletra.core.flag.Flag

interface AccountDetailsComposableFixFlag : Flag<Boolean>
