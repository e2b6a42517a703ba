package com.fenletra.helix.services.imtp2p;

import Na.c_2;

import java.io.Serializable;

/**
 * One reason a transfer may be sent, as listed for a country.
 */
public class ImtRemittanceReason implements Serializable {

    @c_2("reasonId")
    public final int reasonId;

    @c_2("reasonDescription")
    public final String reasonDescription;

    @c_2("reasonCode")
    public final String reasonCode;

    public ImtRemittanceReason(int reasonId, String reasonDescription, String reasonCode) {
        this.reasonId = reasonId;
        this.reasonDescription = reasonDescription;
        this.reasonCode = reasonCode;
    }
}
