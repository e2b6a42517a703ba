/*
 * Boolean flag type that gives the registration switch its own injectable identity.
 */
package com.fenletra.netbank.mfa.fido.flag

import com.fenletra.core.flag.Flag

interface MultiFactorAuthenticationRegistrationFlag : Flag<Boolean>
