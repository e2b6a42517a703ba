// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the listener told when a failed attempt has been recorded.
package com.qualevik.sdk.authenticator.controller;

import android.os.Bundle;

public interface OnAttemptFailedListener {
	void onAttemptFailedComplete(OnAttemptFailedResult result);

	class OnAttemptFailedResult implements LockResult {
		private final Bundle info = new Bundle();
		private final Exception exception;
		private ClientLockingProtocol.LockInfo lockInfo;

		public OnAttemptFailedResult(ClientLockingProtocol.LockInfo lockInfo, Exception exception) {
			this.lockInfo = lockInfo;
			this.exception = exception;
		}

		@Override
		public Exception getException() {
			return exception;
		}

		@Override
		public ClientLockingProtocol.LockInfo getLockInfo() {
			return lockInfo;
		}

		public void setLockInfo(ClientLockingProtocol.LockInfo lockInfo) {
			this.lockInfo = lockInfo;
		}

		public Bundle getInfo() {
			return info;
		}
	}
}
