// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the registration callback: authenticator choice and the registration result.
package com.qualevik.fido.client.sdk.core;

public interface IUafRegistrationCallback extends IExternalUafRegistrationCallback, IChooseAuthenticator {
}
