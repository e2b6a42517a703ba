// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the extended registration callback: adds server data, failed attempts and lock warnings.
package com.qualevik.fido.client.sdk.core;

public interface IUafRegistrationExCallback extends IUafRegistrationCallback, IServerDataAuthenticate, IAuthenticationListener, IUserLockWarningListener {
}
