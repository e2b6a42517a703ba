package com.fenletra.environmentprovider.commbankapp;

public final class R {
   private R() {}
}
