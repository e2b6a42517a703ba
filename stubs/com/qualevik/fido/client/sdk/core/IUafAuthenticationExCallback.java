// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the extended authentication callback: adds server data and the backup authenticator choice.
package com.qualevik.fido.client.sdk.core;

public interface IUafAuthenticationExCallback extends IUafAuthenticationCallback, IServerDataAuthenticate, IChooseBackupAuthenticator {
}
