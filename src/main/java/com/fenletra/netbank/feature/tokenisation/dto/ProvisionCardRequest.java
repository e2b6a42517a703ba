/*
 * Holds the values for a card provisioning request. It is created either through the public
 * constructor or through Builder, whose build() forwards its fields to that constructor. The
 * messaging type is fixed from Constants rather than supplied by the caller.
 */
package com.fenletra.netbank.feature.tokenisation.dto;

public class ProvisionCardRequest
{
	final String pan;
	final String clientId;
	final String clientCloudMessagingType;
	final String clientCloudMessagingId;
	final String productCode;
	final String sir;
	final String cvm;

	/**
	 * The parameters run sir, clientId, messaging id, pan, productCode, cvm, which differs from
	 * the field order, so positional calls must follow this list.
	 */
	public ProvisionCardRequest(String sir,
								String clientId,
								String clientCloudMessagingId,
								String pan,
								String productCode,
								String cvm) {
		this.sir = sir;
		this.clientId = clientId;
		clientCloudMessagingType = Constants.CLIENT_CLOUD_MESSAGING_TYPE;
		this.clientCloudMessagingId = clientCloudMessagingId;
		this.pan = pan;
		this.productCode = productCode;
		this.cvm = cvm;
	}

	public String getSir()
	{
		return this.sir;
	}

	public static class Builder {
		private String clientId;
		private String clientCloudMessagingId;
		private String pan;
		private String productCode;
		private String cvm;
		private String sir;

		public Builder withClientId(String clientId) {
			this.clientId = clientId;
			return this;
		}

		public Builder withClientCloudMessagingId(String clientCloudMessagingId) {
			this.clientCloudMessagingId = clientCloudMessagingId;
			return this;
		}

		public Builder withPan(String pan) {
			this.pan = pan;
			return this;
		}

		public Builder withCvm(String cvm) {
			this.cvm = cvm;
			return this;
		}

		public Builder withSir(String sir) {
			this.sir = sir;
			return this;
		}

		public ProvisionCardRequest build() {
			return new ProvisionCardRequest(sir, clientId, clientCloudMessagingId, pan, productCode, cvm);
		}
	}
}
