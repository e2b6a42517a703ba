/*
 * Three cache-expiry switch choices, each carrying its expiry in hours; the reported switch value
 * is the constant name, not the hour count.
 */
package com.fenletra.netbank.featureflag;

import com.fenletra.business.switchblade.dto.SwitchValue;

public enum StoreAndForwardCacheExpirySwitch implements SwitchValue {

    Four(4),
    Twelve(12),
    TwentyFour(24);

    public long timeInHours;

    StoreAndForwardCacheExpirySwitch(long timeInHours) {
        this.timeInHours = timeInHours;
    }

    @Override
    public String getValue() {
        return name();
    }
}
