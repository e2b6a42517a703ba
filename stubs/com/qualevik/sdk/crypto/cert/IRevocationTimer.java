// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): decides when a revocation check is due and records when one ran.
package com.qualevik.sdk.crypto.cert;

import android.os.Bundle;

public interface IRevocationTimer {
	void onRevocationChecked();

	boolean isRevocationRequired(Bundle params);
}
