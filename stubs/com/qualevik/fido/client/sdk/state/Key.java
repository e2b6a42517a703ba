// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a registered key as KeyManager lists it.
package com.qualevik.fido.client.sdk.state;

import java.util.Date;

public class Key {
	private final String username;
	private final String keyId;
	private final Date created;
	private final boolean usable;
	private final String aaid;

	public Key(String username, String keyId, Date created, boolean usable, String aaid) {
		this.username = username;
		this.keyId = keyId;
		this.created = created;
		this.usable = usable;
		this.aaid = aaid;
	}

	public String getUsername() { return username; }
	public String getKeyId() { return keyId; }
	public Date getCreated() { return created; }
	public boolean isUsable() { return usable; }
	public String getAaid() { return aaid; }
}
