package com.fenletra.netbank.featureflag;

import com.fenletra.business.switchblade.dto.SwitchKey;

/**
 * Provides access to the value of the PayID registration switch.
 */
public class PayIdRegistrationSwitchKey extends SwitchKey<PayIdRegistrationSwitch> {

    @Override
    public PayIdRegistrationSwitch valueFrom(String value) {
        // Enum valueOf throws IllegalArgumentException for an unknown or differently cased name
        // and NullPointerException for null.
        return PayIdRegistrationSwitch.valueOf(value);
    }

    @Override
    public PayIdRegistrationSwitch[] values() {
        return PayIdRegistrationSwitch.values();
    }

    /**
     * Provides access to the value of the PayID registration feature switch.
     * Defaults to {@link PayIdRegistrationSwitch#Disabled}.
     *
     * @param namespace switch namespace
     */
    public PayIdRegistrationSwitchKey(String namespace) {
        // Disabled is used when no value is set for the namespace.
        super(namespace, PayIdRegistrationSwitch.Disabled);
    }
}
