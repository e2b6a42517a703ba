// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the authentication callback: account and authenticator choice, transaction display and the result.
package com.qualevik.fido.client.sdk.core;

public interface IUafAuthenticationCallback extends IChooseAccount, IChooseAuthenticator, IExternalUafAuthenticationCallback, IDisplayTransaction {
}
