package com.fenletra.helix.services.bpay;

import Jg.a_2;
import Jg.o;

import ad.r_2;

import com.fenletra.helix.services.dto.BaseHelixDto;

/**
 * Validate and process deletion are two separate posts, and each takes its own request type.
 */
public interface ManageBillerService {

    @o("/Neon/Apps/ESD.Payments.Contacts/v1/App/ValidateDeleteBiller")
    r_2<BaseHelixDto> validateDeleteBiller(@a_2 final ValidateBillerRequest body);

    @o("/Neon/Apps/ESD.Payments.Contacts/v1/App/ProcessDeleteBiller")
    r_2<BaseHelixDto> processDeleteBiller(@a_2 final DeleteBillerRequest body);


}
