package com.fenletra.helix.services.customerpreferences;

import com.fenletra.helix.services.dto.BaseHelixDto;

/**
 * Auto pay indicator and description for a particular card account.
 */
public class GetCardAutoPayIndicatorResponse extends BaseHelixDto {
    //TODO Verify if these are the right names
    public final String autoPayIndicator;
    /**
     * Both values are kept as strings exactly as the service returns them, with no parsing or
     * validation here.
     */
    public final String autoPayDescription;

    public GetCardAutoPayIndicatorResponse(String autoPayIndicator, String autoPayDescription) {
        this.autoPayIndicator = autoPayIndicator;
        this.autoPayDescription = autoPayDescription;
    }
}
