package com.fenletra.netbank.facescan.ui;

public final class R {

  private R() {
  }

  public static final class string {

    private string() {
    }

    public static int camera_viewfinder = 2132018869;

    public static int captured_frame = 2132018885;

  }

}
