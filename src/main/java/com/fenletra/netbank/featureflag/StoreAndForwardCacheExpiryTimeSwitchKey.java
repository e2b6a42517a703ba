package com.fenletra.netbank.featureflag;

import com.fenletra.business.switchblade.dto.SwitchKey;

/**
 * Provides access to the value of the Store and Forward expiry cache time switch.
 */
public class StoreAndForwardCacheExpiryTimeSwitchKey extends SwitchKey<StoreAndForwardCacheExpirySwitch> {

    @Override
    public StoreAndForwardCacheExpirySwitch valueFrom(String value) {
        // Expects the constant name such as "Twelve"; a numeric string like "12" throws
        // IllegalArgumentException.
        return StoreAndForwardCacheExpirySwitch.valueOf(value);
    }

    @Override
    public StoreAndForwardCacheExpirySwitch[] values() {
        return StoreAndForwardCacheExpirySwitch.values();
    }

    /**
     * Provides access to the value of the Store and Forward expiry cache time switch.
     * Defaults to {@link StoreAndForwardCacheExpirySwitch#TwentyFour}.
     *
     * @param namespace switch namespace
     */
    public StoreAndForwardCacheExpiryTimeSwitchKey(String namespace) {
        // Falls back to TwentyFour, the longest of the three expiry periods.
        super(namespace, StoreAndForwardCacheExpirySwitch.TwentyFour);
    }
}
