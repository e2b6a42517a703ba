/*
 * Typed Boolean flag that gives injection its own distinct binding key.
 */
package com.fenletra.netbank.ui.mfa.flag

import com.fenletra.core.flag.Flag

interface MultiFactorAuthenticationMapFlag : Flag<Boolean>
