/*
 * Typed boolean flag that can be injected without a qualifier annotation.
 */
package com.fenletra.netbank.ui.digitalidentity.flag

import com.fenletra.core.flag.Flag

interface DigitalIdentityFlowUpliftFlag : Flag<Boolean>
