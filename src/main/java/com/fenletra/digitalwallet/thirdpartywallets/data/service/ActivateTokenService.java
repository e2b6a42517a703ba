/*
 * Declares a Retrofit POST that sends an ActivateTokenRequest body to the activate-token path.
 */
package com.fenletra.digitalwallet.thirdpartywallets.data.service;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.ActivateTokenRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ActivateTokenService {

  String ACTIVATE_TOKEN_ENDPOINT =
      "/innovate/SchemeTokenization/thirdPartyWallets/activateToken";

  @POST(ACTIVATE_TOKEN_ENDPOINT)
  Single<Response<ResponseBody>> activateToken(@Body ActivateTokenRequest request);

}
