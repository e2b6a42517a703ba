/*
 * Enumerates the currencies the application works with, each built from a fixed row of display
 * text, a flag string, a decimal-place count and a symbol. The constructor turns the flag letters
 * into four booleans once, so callers query hasBuy, hasSell, hasTMC and hasIMT rather than parsing
 * strings. Lookup by code goes through fromCode, which ignores case. The formatting methods
 * combine the stored decimal places, description, code and symbol into display text. Every field
 * is final and is set when the class loads.
 */
package com.fenletra.business.dto;

import java.io.Serializable;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Supported currencies with their code, description, travel money card name, available services, number of decimal
 * places and symbol.
 */
public enum Currency implements Serializable {

    /**
     * Arguments are order, code, description, travel money card name, flag letters, decimal places
     * and symbol. Order matches each constant's declaration position, from 0 for AUD to 53 for
     * VND.
     */
    AUD( 0, "AUD", "Australian Dollar",     "Australian Dollar",           "T",     2, "$"  ),
    USD( 1, "USD", "US Dollar",             "United States Dollar",        "BSTI",  2, "$"  ),
    EUR( 2, "EUR", "Euro",                  "Euro",                        "BSTI",  2, "\u20ac"  ),
    GBP( 3, "GBP", "Great British Pound",    "Great British Pound",         "BSTI",  2, "\u00a3"  ),
    NZD( 4, "NZD", "New Zealand Dollar",    "New Zealand Dollar",          "BSTI",  2, "$"  ),
    BDT( 5, "BDT", "Bangladeshi Taka",      "",                            "BSI",   2, "\u09f3"  ),
    BAM( 6, "BAM", "Bosnia-Herzegovina Convertible Mark", "",              "BSI",   2, "KM" ),
    BRL( 7, "BRL", "Brazilian Real",        "",                            "BSI",   2, "R$" ),
    KHR( 8, "KHR", "Cambodian Riel",        "",                            "BSI",   2, "\u17db"  ),
    CAD( 9, "CAD", "Canadian Dollar",       "Canadian Dollar",             "BSTI",  2, "$"  ),
    CLP(10, "CLP", "Chilean Peso",          "",                            "BSI",   2, "$"  ),
    CNY(11, "CNY", "Chinese Renminbi",      "Chinese Renminbi",            "BSTI",  2, "\u00a5"  ),
    COP(12, "COP", "Colombian Peso",        "",                            "BSI",   2, "$"  ),
    HRK(13, "HRK", "Croatian Kuna",         "",                            "I",     2, "kn" ),
    CZK(14, "CZK", "Czech Koruna",          "",                            "I",     2, "K\u010d"  ),
    DKK(15, "DKK", "Danish Kroner",         "",                            "BSI",   2, "kr" ),
    EGP(16, "EGP", "Egyptian Pound",        "",                            "BSI",   2, "\u00a3"  ),
    FJD(17, "FJD", "Fijian Dollar",         "Fijian Dollar",               "BSI",   2, "$"  ),
    HKD(18, "HKD", "Hong Kong Dollar",      "Hong Kong Dollar",            "BSTI",  2, "$"  ),
    HUF(19, "HUF", "Hungarian Forint",      "",                            "I",     2, "Ft" ),
    INR(20, "INR", "Indian Rupee",          "Indian Rupee",                "BSI",   2, "\u20b9"  ),
    /**
     * IDR, JPY and VND are the only constants declared with zero decimal places, so their amounts
     * are formatted as whole numbers.
     */
    IDR(21, "IDR", "Indonesian Rupiah",     "Indonesian Rupiah",           "BSI",   0, "Rp" ),
    ILS(22, "ILS", "Israeli Shekel",        "",                            "I",     2, "\u20aa"  ),
    JPY(23, "JPY", "Japanese Yen",          "Japanese Yen",                "BSTI",  0, "\u00a5"  ),
    KES(24, "KES", "Kenyan Shilling",       "",                            "BSI",   2, ""   ),
    KWD(25, "KWD", "Kuwaiti Dinar",         "",                            "BSI",   2, ""   ),
    LBP(26, "LBP", "Lebanese Pound",        "",                            "I",     2, "\u00a3"  ),
    MYR(27, "MYR", "Malaysian Ringgit",     "",                            "BS",    2, "RM" ),
    MTL(28, "MTL", "Maltese Lira",          "",                            "B",     2, ""   ),
    MUR(29, "MUR", "Mauritius Rupee",       "",                            "I",     2, "\u20a8"  ),
    XPF(30, "XPF", "New C/Tahiti Franc",    "",                            "BSI",   2, ""   ),
    NOK(31, "NOK", "Norwegian Kroner",      "",                            "BSI",   2, "kr" ),
    OMR(32, "OMR", "Oman Rial",             "",                            "BSI",   2, "\ufdfc" ),
    PGK(33, "PGK", "P.N.G Kina",            "",                            "BSI",   2, ""   ),
    PKR(34, "PKR", "Pakistan Rupee",        "",                            "I",     2, "\u20a8"  ),
    PHP(35, "PHP", "Philippine Peso",       "",                            "BSI",   2, "\u20b1"  ),
    PLN(36, "PLN", "Polish Zloty",          "",                            "I",     2, "z\u0142" ),
    RON(37, "RON", "Romanian Leu",          "",                            "BSI",   2, "lei"),
    RUB(38, "RUB", "Russian Ruble",         "",                            "BSI",   2, "\u0440\u0443\u0431"),
    SAR(39, "SAR", "Saudi Riyal",           "",                            "BSI",   2, "\ufdfc" ),
    RSD(40, "RSD", "Serbian Dinar",         "",                            "I",     2, "\u0414\u0438\u043d."),
    SGD(41, "SGD", "Singapore Dollar",      "Singapore Dollar",            "BSTI",  2, "$"  ),
    SBD(42, "SBD", "Solomon Island Dollar", "",                            "BSI",   2, "$"  ),
    ZAR(43, "ZAR", "South African Rand",    "",                            "BSI",   2, "R"  ),
    KRW(44, "KRW", "South Korean Won",      "",                            "BSI",   2, "\u20a9"  ),
    LKR(45, "LKR", "Sri Lankan Rupee",      "",                            "BSI",   2, "\u20a8"  ),
    SEK(46, "SEK", "Swedish Kroner",        "",                            "BSI",   2, "kr" ),
    CHF(47, "CHF", "Swiss Franc",           "",                            "BSI",   2, "CHF"),
    TWD(48, "TWD", "Taiwan Dollar",         "",                            "BS",    2, "NT$"),
    THB(49, "THB", "Thai Baht",             "Thai Baht",                   "BSTI",  2, "\u0e3f"  ),
    TRY(50, "TRY", "Turkish Lira",          "",                            "BSI",   2, "\u20a4"  ),
    /**
     * AED carries B and T but not S, so it reports buying and travel money card support without
     * selling.
     */
    AED(51, "AED", "U.A.E Dirham",          "Emirati Dirham",              "BT",    2, ""   ),
    VUV(52, "VUV", "Vanuatu Vatu",          "",                            "BSI",   2, ""   ),
    VND(53, "VND", "Vietnamese Dong",       "Vietnamese Dong",             "BST",   0, "\u20ab"  );

    private final int order;
    private final String code;
    private final String description;
    private final String nameTravelMoneyCard;
    private final int decimalPlaces;
    private final String symbol;
    private final boolean hasBuy;
    private final boolean hasSell;
    private final boolean hasTMC;
    private final boolean hasIMT;

    private Currency (
        final int order,
        final String code,
        final String description,
        final String nameTravelMoneyCard,
        final String hasFlags,
        final int decimalPlaces,
        final String symbol
    ) {
        this.order = order;
        this.code = code;
        this.description = description;
        this.nameTravelMoneyCard = nameTravelMoneyCard;
        this.decimalPlaces = decimalPlaces;
        this.symbol = symbol;

        // flags: B = buy, S = sell, T = travel money card, I = IMT
        hasBuy = hasFlags.contains("B");
        // Each letter is tested separately with contains, so the order of letters in the string
        // does not matter. For example, VND's BST sets buy, sell and TMC and leaves IMT false.
        hasSell = hasFlags.contains("S");
        hasTMC = hasFlags.contains("T");
        hasIMT = hasFlags.contains("I");
    }

    /**
     * Scans the constants in declaration order and compares codes ignoring case, so usd and USD
     * both give USD. Codes are distinct, so at most one constant can match. An unmatched or null
     * argument returns null instead of throwing, because equalsIgnoreCase(null) is false, so
     * callers must check the result.
     */
    public static Currency fromCode(final String code) {

        Optional<Currency> optionalCurrency = Stream.of( values() )
            // exists in enum
            .filter( c -> c.code().equalsIgnoreCase(code) )
            // first in sequence
            .findFirst();

        return optionalCurrency
            .orElse(null);
    }

    public String code() {
        return this.code;
    }

    public int decimalPlaces() {
        return this.decimalPlaces;
    }

    public String description() {
        return this.description;
    }

    /**
     * Builds the pattern at call time from decimalPlaces. AUD with 12.5 uses %.2f and gives 12.50
     * Australian Dollar AUD, while JPY with 1234.6 uses %.0f and gives 1235 Japanese Yen JPY.
     * Digits and the decimal separator follow the default locale used by String.format.
     */
    public String formatCurrencyWithAmount(final Double amount) {
        return String.format("%." + this.decimalPlaces + "f %s %s", amount, this.description, this.code);
    }

    public boolean hasBuy() {
        return this.hasBuy;
    }

    public boolean hasIMT() {
        return this.hasIMT;
    }

    public boolean hasSell() {
        return this.hasSell;
    }

    public boolean hasTMC() {
        return this.hasTMC;
    }

    public boolean isForeignCurrency() {
        return AUD.code() != this.code();
    }

    /**
     * The name is stored separately from the T flag, so having a name does not imply hasTMC. FJD,
     * INR and IDR have a name but are not flagged T.
     */
    public String nameForTMC() {
        return this.nameTravelMoneyCard;
    }

    public String symbol() {
        return this.symbol;
    }

    @Override
    public String toString() {
        // Joins code, symbol and description, for example AUD $ (Australian Dollar) for AUD.
        return String.format("%s %s (%s)", this.code, this.symbol, this.description);
    }
}
