/*
 * Response of getReasons carrying the list from "remittanceReasons"; the constructor stores the
 * given list itself, so later changes to that list show through.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.util.List;

public class ImtRemittanceReasonsResponse extends BaseHelixDto {

    @SerializedName("remittanceReasons")
    public final List<ImtRemittanceReason> remittanceReasons;

    public ImtRemittanceReasonsResponse(List<ImtRemittanceReason> remittanceReasons) {
        this.remittanceReasons = remittanceReasons;
    }
}
