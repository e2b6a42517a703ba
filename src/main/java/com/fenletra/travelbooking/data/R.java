package com.fenletra.travelbooking.data;

@SuppressWarnings({ "unused", "PMD.UseUtilityClass" })
public final class R {

    private R() { }
}
