// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a client callback interface, methods as the callers use them.
package com.qualevik.fido.client.sdk.core;

import android.os.Bundle;
import com.qualevik.fido.client.sdk.model.Authenticator;

public interface IAuthenticationListener {
	void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle extras);
}
