/*
 * Converts the messages carried by Helix service responses into a ReasonMessages built with its
 * Builder, with one overload per response shape. The rolling-key shape supplies only error and
 * warning strings. The base shape supplies typed messages with a code and description plus an
 * unsafe-action flag. HelixRetrofitResultHandler calls these and fails a response whenever the
 * result holds errors.
 */
package com.fenletra.business.utils;

import com.fenletra.business.dto.reason.ReasonMessages;
import com.fenletra.helix.services.dto.BaseHelixDto;
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto;
import com.fenletra.helix.services.dto.Message;

import java.util.Locale;

public class HelixMessagesAdapter {
    /**
     * Each plain string becomes a message without a code; the has-checks guard the loops, so
     * absent lists add nothing.
     */
    public ReasonMessages toResponseDetail(BaseHelixRollingKeyDto rollingKeyDto) {
        ReasonMessages.Builder responseDetailBuilder = new ReasonMessages.Builder();
        if (rollingKeyDto.hasErrorMessages()) {
            for (String error : rollingKeyDto.errorMessages) {
                responseDetailBuilder.addError(new ReasonMessages.Message(error));
            }
        }
        if (rollingKeyDto.hasWarningMessages()) {
            for (String warning : rollingKeyDto.warningMessages) {
                responseDetailBuilder.addWarning(new ReasonMessages.Message(warning));
            }
        }
        return responseDetailBuilder.build();
    }

    public ReasonMessages toResponseDetail(BaseHelixDto baseHelixResponse) {
        ReasonMessages.Builder responseDetailBuilder = new ReasonMessages.Builder();
        responseDetailBuilder.addIsUnsafeActionDetected(baseHelixResponse.isUnsafeActionDetected);
        if (baseHelixResponse.hasMessages()) {
            for (Message helixMessage : baseHelixResponse.messages) {
                // Matching ignores case, so Error and ERROR both land in errors; Locale.ROOT keeps
                // lowercasing independent of the default locale, and a null type throws here.
                switch (helixMessage.type.toLowerCase(Locale.ROOT)) {
                    case "error":
                        responseDetailBuilder.addError(new ReasonMessages.Message(helixMessage.code, helixMessage.description));
                        break;
                    case "warning":
                        responseDetailBuilder.addWarning(new ReasonMessages.Message(helixMessage.code, helixMessage.description));
                        break;
                    case "resilience":
                        responseDetailBuilder.addResilience(new ReasonMessages.Message(helixMessage.code, helixMessage.description));
                        break;
                    case "information":
                        responseDetailBuilder.addInformation(new ReasonMessages.Message(helixMessage.code, helixMessage.description));
                        break;
                    // Unknown types count as errors, so an unrecognised message makes
                    // HelixRetrofitResultHandler report failure.
                    default:
                        responseDetailBuilder.addError(new ReasonMessages.Message(helixMessage.code, helixMessage.description));
                        break;
                }
            }
        }
        return responseDetailBuilder.build();
    }
}
