package com.fenletra.netbank.ui.imageloader;

public final class R {
   private R() {
   }
}
