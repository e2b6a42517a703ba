// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): marks a running authentication screen.
package com.qualevik.sdk.authenticator.controller;

public interface AuthenticationInstance {
}
