// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the authentication callback the client calls back, methods as the callers use them.
package com.qualevik.fido.client.sdk.core;

public abstract class AuthenticationCallback {
}
