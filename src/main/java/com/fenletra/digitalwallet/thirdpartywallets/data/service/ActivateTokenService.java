package com.fenletra.digitalwallet.thirdpartywallets.data.service;

import Jg.a_2;
import Jg.o;

import ad.y_2;

import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.ActivateTokenRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ActivateTokenService {

  /**
   * Interface fields are implicitly static final, so this path can also serve as the annotation
   * value below.
   */
  String ACTIVATE_TOKEN_ENDPOINT =
      "/innovate/SchemeTokenization/thirdPartyWallets/activateToken";

  @o(ACTIVATE_TOKEN_ENDPOINT)
  y_2<Response<ResponseBody>> activateToken(@a_2 ActivateTokenRequest request);

}
