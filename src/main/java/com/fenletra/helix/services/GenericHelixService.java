package com.fenletra.helix.services;

import Jg.a_2;
import Jg.o;
import Jg.u_2;

import ad.y_2;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Service interface for making requests to Helix.
 */
public interface GenericHelixService {

    /**
     * The same single method serves every Helix call. The target URL, body and headers are
     * supplied per request instead of being fixed in the interface.
     */
    @o
    y_2<ResponseBody> request(@Jg.y_2 String url,
                          @a_2 RequestBody request,
                          @u_2 Map<String, String> headers);
}
