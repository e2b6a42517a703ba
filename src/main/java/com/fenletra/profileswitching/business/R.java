package com.fenletra.profileswitching.business;

public final class R {
	private R() {

	}
}
