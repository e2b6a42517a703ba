/*
 * Holds one ASM request and turns it into an Android Intent for the FIDO operation action and the
 * ASM JSON MIME type, with Gson serializing the request into the "message" extra.
 */
package com.qualevik.fido.client.sdk.uaf.asm;

import android.content.Intent;

import com.qualevik.fido.client.sdk.model.AsmRequest;
import com.google.gson.Gson;

public class AsmOperation {

    private AsmRequest request;

    public AsmOperation(AsmRequest request) {
        this.request = request;
    }

    public AsmRequest getRequest() {
        return request;
    }

    public Intent buildIntent() {

        final Intent intent = new Intent();
        intent.setAction("org.fidoalliance.intent.FIDO_OPERATION");
        intent.setType("application/fido.uaf_asm+json");

        final Gson gson = new Gson();

        // With a null request the intent still carries action and type but no message extra.
        if (this.request != null) {

            final String message = gson.toJson(request);

            intent.putExtra("message", message);
        }

        return intent;
    }
}
