package com.qualevik.sdk.authenticator;

import android.content.Context;
import android.os.Bundle;

/**
 * Authenticators of this kind receive the capture fragment factory when they are initialized.
 */
public interface DynamicAuthenticator extends Authenticator {

    /**
     * Initialize method called in case of Dynamic Authenticator.
     * @param context the Context to use for initialization.
     * @param parameters the parameters associated with the initialization.
     * @param fragmentFactory the fragment factory
     * @return true if successful, false if error
     */
    boolean initialize(Context context, Bundle parameters, CaptureFragmentFactory fragmentFactory) throws Exception;
}
