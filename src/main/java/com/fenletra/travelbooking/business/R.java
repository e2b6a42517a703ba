package com.fenletra.travelbooking.business;

@SuppressWarnings({ "unused", "PMD.UseUtilityClass" })
public final class R {

    private R() { }
}
