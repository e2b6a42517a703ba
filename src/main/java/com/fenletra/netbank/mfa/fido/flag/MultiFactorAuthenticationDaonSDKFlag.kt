/*
 * Boolean flag type that gives the Daon SDK switch its own injectable identity.
 */
package com.fenletra.netbank.mfa.fido.flag

import com.fenletra.core.flag.Flag

interface MultiFactorAuthenticationDaonSDKFlag : Flag<Boolean>
