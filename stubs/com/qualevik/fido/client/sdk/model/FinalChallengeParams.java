// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a UAF protocol message class, fields as the callers use them.
package com.qualevik.fido.client.sdk.model;

public class FinalChallengeParams {
	public String appID;
	public String challenge;
	public String facetID;
	public ChannelBinding channelBinding;
}
