package com.fenletra.helix.services.imtp2p;

import Na.c_2;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.util.List;

/**
 * The list may be null if the response carries none.
 */
public class ImtRemittanceReasonsResponse extends BaseHelixDto {

    @c_2("remittanceReasons")
    public final List<ImtRemittanceReason> remittanceReasons;

    public ImtRemittanceReasonsResponse(List<ImtRemittanceReason> remittanceReasons) {
        this.remittanceReasons = remittanceReasons;
    }
}
