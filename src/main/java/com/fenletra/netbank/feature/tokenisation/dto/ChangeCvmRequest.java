/*
 * Holds the data for a CVM change request: a list of ChangeCvmCardDto pairs, a client id, a cloud
 * messaging id and type, and the CVM mode. Builder.build() is the only way to create it, since it
 * passes the builder to the private constructor. That constructor copies the builder's values and
 * leaves any unset ones null.
 */
package com.fenletra.netbank.feature.tokenisation.dto;

import java.util.List;

public class ChangeCvmRequest
{
	final List<ChangeCvmCardDto> cardPairs;
	final String clientId;
	final String clientCloudMessagingId;
	final String clientCloudMessagingType;
	final String cvmMode;

	private ChangeCvmRequest(Builder builder) {
		cvmMode = builder.getCvmMode(builder);
		clientId = builder.getClientId(builder);
		// The messaging type cannot be set by the caller; it always comes from
		// Constants.CLIENT_CLOUD_MESSAGING_TYPE, the same value ProvisionCardRequest uses.
		clientCloudMessagingType = Constants.CLIENT_CLOUD_MESSAGING_TYPE;
		clientCloudMessagingId = builder.getClientCloudMessagingId(builder);
		cardPairs = builder.getCardPairs(builder);
	}

	public String getClientId() {
		return clientId;
	}

	public static final class Builder {
		private String clientId;
		private String cvmMode;
		private String clientCloudMessagingId;
		private List<ChangeCvmCardDto> cardPairs;

		public Builder withClientId(String clientId) {
			this.clientId = clientId;
			return this;
		}
		public Builder withNewCvm(String cvmMode) {
			this.cvmMode = cvmMode;
			return this;
		}

		/**
		 * Keeps the caller's list reference as it is, so later changes to that list show up in the
		 * built request.
		 */
		public Builder withCards(List<ChangeCvmCardDto> cards) {
			this.cardPairs = cards;
			return this;
		}

		public Builder withClientCloudMessagingId(String clientCloudMessagingId) {
			this.clientCloudMessagingId = clientCloudMessagingId;
			return this;
		}

		static String getCvmMode(Builder builder) {
			return builder.cvmMode;
		}
		static String getClientCloudMessagingId(Builder builder) {
			return builder.clientCloudMessagingId;
		}
		static String getClientId(Builder builder) {
			return builder.clientId;
		}
		static List getCardPairs(Builder builder) {
			return builder.cardPairs;
		}

		public ChangeCvmRequest build() {
			return new ChangeCvmRequest(this);
		}
	}
}
