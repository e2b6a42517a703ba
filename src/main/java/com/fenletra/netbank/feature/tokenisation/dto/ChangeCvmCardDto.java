/*
 * Pairs an oldSir with a newSir as an immutable value whose @SerializedName annotations fix the
 * JSON keys for Gson. It can be created directly through the public constructor or step by step
 * through Builder, whose build() copies whatever was set and leaves unset values null.
 */
package com.fenletra.netbank.feature.tokenisation.dto;

import com.google.gson.annotations.SerializedName;

public class ChangeCvmCardDto {

	@SerializedName("oldSir")
	public final String oldSir;

	@SerializedName("newSir")
	public final String newSir;

	public ChangeCvmCardDto(String oldSir, String newSir) {
		this.oldSir = oldSir;
		this.newSir = newSir;
	}

	private ChangeCvmCardDto(Builder builder) {
		oldSir = builder.getOldSir(builder);
		newSir = builder.getNewSir(builder);
	}

	public static final class Builder {
		private String oldSir;
		private String newSir;

		public Builder withOldSir(String oldSir) {
			this.oldSir = oldSir;
			return this;
		}

		public Builder withNewSir(String newSir) {
			this.newSir = newSir;
			return this;
		}

		static String getOldSir(Builder builder) {
			return builder.oldSir;
		}

		static String getNewSir(Builder builder) {
			return builder.newSir;
		}

		public ChangeCvmCardDto build() {
			return new ChangeCvmCardDto(this);
		}
	}
}
