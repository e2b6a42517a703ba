package com.fenletra.profileswitching.business.api;

public final class R {
	private R() {

	}
}
