/*
 * Turns fixed byte arrays back into strings at run time: each decodeNN passes its array and a
 * fixed int key to decrypt, which runs every byte through the substitution table sBox and xors it
 * with a keystream from a linear congruential generator, and the resulting bytes are read as
 * UTF-8. Where the keystream starts depends on both the key and the shared static seed, which the
 * static initializer takes from CPNativeEngine.getSeed before any decoding can happen. Given the
 * same seed and tables, repeated calls return equal strings.
 */
package com.melnerio.android.cpclient;

import java.nio.charset.StandardCharsets;

public abstract class StringDecryptor extends StringDecryptorKeys {

    /**
     * encrypted01 through encrypted34 are each read by the decodeNN method with the same number;
     * the arrays run from 2 bytes (encrypted12) to 42 bytes (encrypted07), and decrypt always
     * returns exactly as many bytes as it is given.
     */
    public static final byte[] encrypted11 = {0, -97, 116};

    public static final byte[] encrypted18 = {80, 6, 85, 71, -12};

    public static final byte[] encrypted03 = {-124, 95, 60, 107, -77, -67, -44};

    public static final byte[] encrypted17 = {-39, -52, -50, 23, 92, -13, 55, -98};

    public static final byte[] encrypted36 = {100, -23, 83, -30, -76, -108, 108, 39, -68, -109, 107};

    public static final byte[] encrypted28 = {115, -91, -87, -15, -88, -33, -18, -87, -43, 46, 100, -126, 121, 1, -47,
            -86, -88, 83, -96, -50, -42, -35, 1, -38, 24};

    public static final byte[] encrypted40 = {-49, 70, 44, -33, 25, 45, 80, -67, -101, -12, 87, 68, -73, 84, 26, 120,
            -91};

    public static final byte[] encrypted14 = {26, 63, -116, -75, 49, -76, -128, -123, 19, 126, -77, -68, -88, -115, -1,
            89, -21, -94, -14, -89, -99, -2, -126};

    public static final byte[] encrypted39 = {-112, 48, 65, -77, 74, 36, -39, -120, -18, -112, 79, 95, 2, 20};

    public static final byte[] encrypted32 = {-28, 86, 0, 97, -110, -15, -124, 88, 14, -70, -80, 38, 36, -115};

    public static final byte[] encrypted25 = {-122, -30, -125, 36, 24, 24, -63, -62, -126, -45, -42, 2, 9, 38, 105,
            -111, -47, -17, 31, 3, -108, 47, -58};

    public static final byte[] encrypted20 = {55, -78, 91, -53, 7, -98, 121, -42, 12};

    public static final byte[] encrypted06 = {-91, 106, -34, 96, 95};

    public static final byte[] encrypted24 = {95, -87, 23, -73, -45, 90, -9, 51, -101, 67, -33, 44, 47, -96, -50, 82,
            -65, 98, 126, -63, -104, 69, 69, 69, 38, 81, 47, -10, 108, 119, -99, 107};

    public static final byte[] encrypted10 = {114, -104, 123, 48, -85, -1, 74, 76, -117, 68, -89, 6, -50, -123, 88, -49,
            -72, 2};

    public static final byte[] encrypted26 = {-33, 57, -119, -25, -52, 38, 100, -44};

    public static final byte[] encrypted22 = {-91, -107, -85, 65, 17, -72, -51, -31, 0, -59, 105, 67, -59, 87, 14, 6,
            20, -20, -71, -80, 27, 30, 67, -31, 25, -26};

    public static final byte[] encrypted37 = {-121, -123, -80, -114, 87, -8, -113, -104, -27, -33, 79};

    public static final byte[] encrypted38 = {91, 8, -57, 26, -115, -33, 119, 66, -57, 64, 46, 71, -96, -116, 95, 119};

    public static final byte[] encrypted07 = {6, 95, 101, 67, 127, 118, -110, -113, 61, -86, -42, -27, -82, -60, -67,
            -88, 75, 41, -2, -27, 125, 101, -69, 105, -123, -80, -103, -111, 62, -6, 76, 29, 6, -53, -121, -76, 114, 5,
            102, -87, -33, -103};

    public static final byte[] encrypted16 = {81, 39, 42, 42, 106, -16, -30, 55, -19, -93, 69, 104, 115, -80, 54, -5,
            32, 32, -92, -92, -80, 71, 127, -33, -97, -92, -12, -11, 49, -41, -21, 71, -80, -91, 78, -42};

    public static final byte[] encrypted33 = {-48, 57, 91, -123, 11, -34, 79, 37, 82, -52, 47, 49, 29, 54, -97, -48,
            -106, 88, -95, 110, -9, -44, -32};

    public static final byte[] encrypted12 = {-119, 106};

    public static final byte[] encrypted08 = {-39, -89, -123, -35, 111, -116, -22, -116, 31, 114, 81, -74, -13, -97, 8,
            -98, 120, -18, 22, -47};

    public static final byte[] encrypted29 = {108, -115, -83, -37, -55, -65, 9, -26, 97, -45, 114, -14, -77, -4, 36, 55,
            -87, -25, 20, 0, 127, 64, 20, 3};

    public static final byte[] encrypted35 = {-98, 47, -19, -29, -118, 10, 85, -40, 107, -36, 59};

    public static final byte[] encrypted09 = {21, -113, -75, 16, 7, -118, -39, 110, -98, 119, 64, 78, 35, -120, -63};

    public static final byte[] encrypted13 = {-46, -126, -123, 91, -57, 72, 33, -14, -5, 119, 0, 86, 76, 61, -99, 79,
            -80, 123, 114, -61, 121, 13, -68, -117, 83, 45, -31, 12, -1, 65, -35, -41, -80, 23, -98, -7, 36, -120, -62,
            -73, 109};

    public static final byte[] encrypted31 = {-9, 28, -116, 101, -109, -127, 7, 29, -85, 2, -62, 103, -31, 6, -92, -27,
            101, -54, 13, 101, -79, 14};

    public static final byte[] encrypted15 = {16, -58, -46, -8, -77, 31, -26, -56, -22, 43, -80, 102, 75, 44, -44};

    public static final byte[] encrypted02 = {-21, -94, -14, -89, -64, -126, -2};

    public static final byte[] encrypted23 = {53, 126, -8, -15, 105, 91, -116, -112, -114, -69, 84};

    public static final byte[] encrypted42 = {-52, -5, -124, -58, -61, -109, -126, -56, -125, 122, 123, 35, -84, 73,
            -110, -84};

    public static final byte[] encrypted21 = {-17, -12, 107, 113, -119, 66, 17, 36, 5, -10, -95, 81, -50};

    public static final byte[] encrypted05 = {105, -13, -7, 45, -126, 34, -79, 1, -57, -61, 125, -51, -64, 6, 96, 46,
            61, 85, -14, -26, 117, -116, -18, -82, -65, 28, -75, -62, -48, -120, -11, 77, -85, -66, 13, -111};

    public static final byte[] encrypted04 = {-117, 7, 11, -8, -51, 75, -47, 117, 63, 53, -44, 94, 14, 44, -49, -128,
            120, -93, 25, -21, -44, -81, -8, -96, 100};

    public static final byte[] encrypted34 = {118, 3, -121};

    public static final byte[] encrypted01 = {-2, 24, 94, -23, 68, -2, -63, -79, 117, -29, 59, 64, -10, 112, -64, -40,
            72, 1, -59, 3};

    public static final byte[] encrypted41 = {-94, 6, 78, 33, -69, -9, -44, -45, -61, -102, -27, 121, 23, 105, -23, 94,
            114};

    public static final byte[] encrypted27 = {-61, 59, 54, 98, -126, -117, -53, -54, 61, -72, -7, 12, 88, -19, 6, 48,
            -19, 66, -36, 111, -8};

    public static final byte[] encrypted30 = {-11, 27, 9, 37, 80, 37, 110, 39, -36, 7, -107, 61, 83, -27, -27, 77, 92,
            -37, -56, -87, -59, 90, 14, 68, 11, -60, 65, 52, 70, -58, 116, 16, 109, -91};

    public static final byte[] encrypted19 = {-86, 58, 49, 5, 12, -116, -36};

    /**
     * Every lookup indexes this table with (b & 0xff) ^ 0x63, which is always in 0..255, so the
     * table must keep at least 256 entries or decrypt throws ArrayIndexOutOfBoundsException;
     * reordering any entry changes every decoded byte.
     */
    public static final byte[] sBox = {-58, -60, -62, -64, -50, -52, -54, -56, -42, -44, -46, -48, -34, -36, -38,
            -40, -26, -28, -30, -32, -18, -20, -22, -24, -10, -12, -14, -16, -2, -4, -6, -8, -122, -124, -126, -128,
            -114, -116, -118, -120, -106, -108, -110, -112, -98, -100, -102, -104, -90, -92, -94, -96, -82, -84, -86,
            -88, -74, -76, -78, -80, -66, -68, -70, -72, 70, 68, 66, 64, 78, 76, 74, 72, 86, 84, 82, 80, 94, 92, 90, 88,
            102, 100, 98, 96, 110, 108, 106, 104, 118, 116, 114, 112, 126, 124, 122, 120, 6, 4, 2, 0, 14, 12, 10, 8, 22,
            20, 18, 16, 30, 28, 26, 24, 38, 36, 34, 32, 46, 44, 42, 40, 54, 52, 50, 48, 62, 60, 58, 56, -57, -59, -61,
            -63, -49, -51, -53, -55, -41, -43, -45, -47, -33, -35, -37, -39, -25, -27, -29, -31, -17, -19, -21, -23, -9,
            -11, -13, -15, -1, -3, -5, -7, -121, -123, -125, -127, -113, -115, -117, -119, -105, -107, -109, -111, -97,
            -99, -101, -103, -89, -91, -93, -95, -81, -83, -85, -87, -73, -75, -77, -79, -65, -67, -69, -71, 71, 69, 67,
            65, 79, 77, 75, 73, 87, 85, 83, 81, 95, 93, 91, 89, 103, 101, 99, 97, 111, 109, 107, 105, 119, 117, 115,
            113, 127, 125, 123, 121, 7, 5, 3, 1, 15, 13, 11, 9, 23, 21, 19, 17, 31, 29, 27, 25, 39, 37, 35, 33, 47, 45,
            43, 41, 55, 53, 51, 49, 63, 61, 59, 57};

    /**
     * Mixed into every key by decrypt; the static initializer sets it once, but because it is
     * public and not final, any later write changes what every following decode call returns.
     */
    public static int seed;

    // Each byte goes through the substitution table and is xored with a linear congruential keystream
    // started from the key mixed with the seed.
    public static final byte[] decrypt(byte[] data, int key) {
        // The output has the same length as the input; an empty input gives an empty array and the
        // loop never runs.
        byte[] result = new byte[data.length];
        // The same key gives different output under a different seed, so every decoded string
        // depends on the value getSeed returned.
        int state = key ^ seed;
        for (int i = 0; i < data.length; i++) {
            // Multiplier 134775813 with increment 1, wrapping modulo 2^32 through int overflow;
            // the state steps before it is used, so even byte 0 uses a stepped state. Example: key
            // 1 with seed 0 starts at 1, steps to 134775814 (0x08088406), so byte 0 is xored with
            // 0x06.
            state = state * 134775813 + 1;
            byte[] table = sBox;
            // Java binds & tighter than ^, so this is (data[i] & 0xff) ^ 0x63; the mask turns the
            // signed byte into 0..255 first, and without it a negative byte would give a negative
            // index.
            byte first = table[data[i] & 0xff ^ 0x63];
            // second is two further table steps from first, each step masking to 0..255, xoring
            // with 0x63 and looking the result up again.
            byte second = table[table[first & 0xff ^ 0x63] & 0xff ^ 0x63];
            // The output byte is the low byte of the state xored with three more table steps from
            // second, with first ^ second, and with the constant 5; no step has hidden state
            // besides the keystream, so a given key and seed always map a given input byte
            // position to the same output.
            result[i] = (byte) ((byte) (state & 0xff) & 0xff
                    ^ (byte) ((table[table[table[second & 0xff ^ 0x63] & 0xff ^ 0x63] & 0xff ^ 0x63] ^ (first ^ second) ^ 5) & 0xff));
        }
        return result;
    }

    /**
     * Decoded bytes that are not valid UTF-8 become replacement characters rather than throwing,
     * so a wrong seed yields garbled text instead of an exception.
     */
    public static final String decode01() {
        return new String(decrypt(encrypted01, -1215613888), StandardCharsets.UTF_8);
    }

    public static final String decode02() {
        return new String(decrypt(encrypted02, 655324279), StandardCharsets.UTF_8);
    }

    public static final String decode03() {
        return new String(decrypt(encrypted03, -1423082187), StandardCharsets.UTF_8);
    }

    public static final String decode04() {
        return new String(decrypt(encrypted04, -135141915), StandardCharsets.UTF_8);
    }

    public static final String decode05() {
        return new String(decrypt(encrypted05, 961040147), StandardCharsets.UTF_8);
    }

    public static final String decode06() {
        return new String(decrypt(encrypted06, 1168128514), StandardCharsets.UTF_8);
    }

    public static final void decode07() {
        new String(decrypt(encrypted07, 513491433), StandardCharsets.UTF_8);
    }

    public static final String decode08() {
        return new String(decrypt(encrypted08, -1746429777), StandardCharsets.UTF_8);
    }

    public static final String decode09() {
        return new String(decrypt(encrypted09, 147679174), StandardCharsets.UTF_8);
    }

    public static final String decode10() {
        return new String(decrypt(encrypted10, -49720123), StandardCharsets.UTF_8);
    }

    public static final String decode11() {
        return new String(decrypt(encrypted11, 398312782), StandardCharsets.UTF_8);
    }

    /**
     * encrypted12 is only 2 bytes, so this yields at most two characters, or one if the bytes form
     * a single two-byte UTF-8 sequence.
     */
    public static final String decode12() {
        return new String(decrypt(encrypted12, 1810754840), StandardCharsets.UTF_8);
    }

    public static final void decode13() {
        new String(decrypt(encrypted13, -920369321), StandardCharsets.UTF_8);
    }

    public static final String decode14() {
        return new String(decrypt(encrypted14, 80449959), StandardCharsets.UTF_8);
    }

    public static final String decode15() {
        return new String(decrypt(encrypted15, -592179741), StandardCharsets.UTF_8);
    }

    public static final String decode16() {
        return new String(decrypt(encrypted16, -1753403386), StandardCharsets.UTF_8);
    }

    public static final String decode17() {
        return new String(decrypt(encrypted17, 1169998288), StandardCharsets.UTF_8);
    }

    public static final String decode18() {
        return new String(decrypt(encrypted18, 1007805705), StandardCharsets.UTF_8);
    }

    public static final String decode19() {
        return new String(decrypt(encrypted19, -1809926218), StandardCharsets.UTF_8);
    }

    public static final String decode20() {
        return new String(decrypt(encrypted20, -749204122), StandardCharsets.UTF_8);
    }

    public static final String decode21() {
        return new String(decrypt(encrypted21, 316454514), StandardCharsets.UTF_8);
    }

    public static final String decode22() {
        return new String(decrypt(encrypted22, -1835250516), StandardCharsets.UTF_8);
    }

    public static final String decode23() {
        return new String(decrypt(encrypted23, -220153724), StandardCharsets.UTF_8);
    }

    public static final String decode24() {
        return new String(decrypt(encrypted24, 2110617390), StandardCharsets.UTF_8);
    }

    public static final String decode25() {
        return new String(decrypt(encrypted25, 791754330), StandardCharsets.UTF_8);
    }

    public static final String decode26() {
        return new String(decrypt(encrypted26, -1205744109), StandardCharsets.UTF_8);
    }

    public static final String decode27() {
        return new String(decrypt(encrypted27, 996705961), StandardCharsets.UTF_8);
    }

    public static final String decode28() {
        return new String(decrypt(encrypted28, 703808605), StandardCharsets.UTF_8);
    }

    public static final String decode29() {
        return new String(decrypt(encrypted29, 99553674), StandardCharsets.UTF_8);
    }

    public static final void decode30() {
        new String(decrypt(encrypted30, -1022728300), StandardCharsets.UTF_8);
    }

    public static final String decode31() {
        return new String(decrypt(encrypted31, -1397932916), StandardCharsets.UTF_8);
    }

    public static final String decode32() {
        return new String(decrypt(encrypted32, 915491482), StandardCharsets.UTF_8);
    }

    public static final String decode33() {
        return new String(decrypt(encrypted33, 1099823411), StandardCharsets.UTF_8);
    }

    public static final String decode34() {
        return new String(decrypt(encrypted34, -26606953), StandardCharsets.UTF_8);
    }

    static  {
        // Runs once when the class is first initialized, which the JVM completes before any static
        // method here can run, so seed is fixed before the first call to decrypt.
        try {
            // Any Exception from the native engine leaves seed at 0; an Error such as
            // UnsatisfiedLinkError is not an Exception, so it is not caught here and makes class
            // initialization fail.
            seed = CPNativeEngine.getSeed();
        } catch(Exception e) {
            seed = 0;
        }
    }
}
