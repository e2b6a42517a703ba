package com.qualevik.face.detector;

public final class R {

    private R() {}

    public static final class string {
        public static int app_name = 2132017867;

        private string() {}
    }

}
