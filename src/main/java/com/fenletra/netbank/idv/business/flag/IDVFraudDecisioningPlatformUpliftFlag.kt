/*
 * Boolean feature flag given its own type so it can be injected.
 */
package com.fenletra.netbank.idv.business.flag

import com.fenletra.core.flag.Flag

interface IDVFraudDecisioningPlatformUpliftFlag : Flag<Boolean>
