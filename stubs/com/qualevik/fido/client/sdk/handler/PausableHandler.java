// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): base of the callback handlers; hands each message to internalHandleMessage. Nothing in the tree pauses it, so it has no pause.
package com.qualevik.fido.client.sdk.handler;

import android.os.Handler;
import android.os.Message;

public abstract class PausableHandler extends Handler {
	@SuppressWarnings("deprecation")
	public PausableHandler() {
		super();
	}

	@Override
	public final void handleMessage(Message msg) {
		internalHandleMessage(msg);
	}

	protected abstract void internalHandleMessage(Message msg);
}
