/*
 * Wraps a single sir value for a card deletion request; Builder collects it and build() passes it
 * to the private constructor.
 */
package com.fenletra.netbank.feature.tokenisation.dto;

public class DeleteCardRequest {
	final String sir;

	private DeleteCardRequest(String sir)
	{
		this.sir = sir;
	}

	public static class Builder {
		private String sir;

		public Builder withSir(String sir) {
			this.sir = sir;
			return this;
		}

		public DeleteCardRequest build() {
			return new DeleteCardRequest(sir);
		}
	}
}
