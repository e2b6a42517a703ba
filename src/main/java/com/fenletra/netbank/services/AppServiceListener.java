/*
 * Receives each reply's request id, JSON object and raw body text.
 */
package com.fenletra.netbank.services;

import org.json.JSONObject;

@Deprecated
public interface AppServiceListener {

    void onAppServiceResponse(int requestId, JSONObject jsonObject, String errorBody);
}
