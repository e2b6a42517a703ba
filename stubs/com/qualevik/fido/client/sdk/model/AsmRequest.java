// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a UAF ASM message class, fields as the callers use them.
package com.qualevik.fido.client.sdk.model;

public class AsmRequest {
	public enum Type {
		GetInfo, Register, Authenticate, Deregister, GetRegistrations
	}

	public String requestType;
	public Version asmVersion;
	public Integer authenticatorIndex;
	public IAsmRequestArgs args;
	public Extension[] exts;

	public void setArgs(IAsmRequestArgs args) {
		this.args = args;
	}
}
