// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a UAF ASM message class, fields as the callers use them.
package com.qualevik.fido.client.sdk.model;

public class GetInfoAsmResponse extends AsmResponse {
	public GetInfoOut responseData;
}
