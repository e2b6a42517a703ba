// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): methods as the in-tree callers and implementers use them.
package com.qualevik.sdk.authenticator.controller;

import android.content.Context;
import android.os.Bundle;

public interface InitializableController {
	void initialize(Context context, Bundle arguments);
}
