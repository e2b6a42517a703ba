package com.fenletra.edgetoedge;

public final class R {
   private R() {}
}
