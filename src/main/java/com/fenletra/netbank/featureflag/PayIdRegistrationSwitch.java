/*
 * Three PayID registration switch states, each reporting its own constant name as the switch
 * value.
 */
package com.fenletra.netbank.featureflag;

import com.fenletra.business.switchblade.dto.SwitchValue;

public enum PayIdRegistrationSwitch implements SwitchValue {
    Enabled,
    ExpressionsOfInterest,
    Disabled;

    @Override
    public String getValue() {
        return name();
    }
}
