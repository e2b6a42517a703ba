// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a client callback interface, methods as the callers use them.
package com.qualevik.fido.client.sdk.core;

import com.qualevik.fido.client.sdk.model.AccountInfo;

public interface IChooseAccount {
	void chooseAccount(AccountInfo[] accounts, IChooseAccountCallback callback);
}
