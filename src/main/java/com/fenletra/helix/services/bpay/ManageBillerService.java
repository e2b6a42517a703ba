/*
 * Retrofit interface for deleting a biller: validateDeleteBiller posts a ValidateBillerRequest and
 * processDeleteBiller posts a DeleteBillerRequest, each emitting a BaseHelixDto. The leading slash
 * makes Retrofit resolve each path against its base URL's host.
 */
package com.fenletra.helix.services.bpay;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

import com.fenletra.helix.services.dto.BaseHelixDto;

public interface ManageBillerService {

    @POST("/Neon/Apps/ESD.Payments.Contacts/v1/App/ValidateDeleteBiller")
    Observable<BaseHelixDto> validateDeleteBiller(@Body final ValidateBillerRequest body);

    @POST("/Neon/Apps/ESD.Payments.Contacts/v1/App/ProcessDeleteBiller")
    Observable<BaseHelixDto> processDeleteBiller(@Body final DeleteBillerRequest body);


}
