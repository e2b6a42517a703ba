package com.fenletra.netbank.zeroproductonboarding.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for ZPO.
 */
public interface ZPOVevoIntegrationFlag : Flag<Boolean>
