/*
 * Base of the travel responses. A call counts as successful exactly when the inherited hasMessages
 * returns false; the error text is the first message's description, or null on success.
 */
package com.fenletra.helix.services.travel;

import com.fenletra.helix.services.dto.BaseHelixDto;

public class TravelResponse extends BaseHelixDto {
    public TravelResponse() {
    }

    public String getErrorMessage() {
        String errorMessage = null;
        if (!isSuccessful()) {
            errorMessage = this.messages.get(0).description;
        }
        return errorMessage;
    }

    public boolean isSuccessful() {
        return !hasMessages();
    }
}
