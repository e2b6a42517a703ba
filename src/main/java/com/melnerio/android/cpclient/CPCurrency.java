package com.melnerio.android.cpclient;

import java.util.HashMap;
import java.util.Objects;

/**
 * CPCurrency is used to compute fraction digits based on Currency and payment scheme
 */
public class CPCurrency {

    public static final int DEFAULT_DIGITS = 0;

    private static final HashMap FRACTION_DIGITS_BY_CODE = new HashMap();

    static {
        // Each call adds two entries, value then code for each; a later put of the same code
        // overwrites the earlier one.
        MapUtils2.putIntPair( /* cur=Australian Currency*/2,  FRACTION_DIGITS_BY_CODE, "AUD",  /* cur=Euro*/2,  "EUR" );
        MapUtils2.putIntPair( /* cur=Azerbaijan, New Manat*/2,  FRACTION_DIGITS_BY_CODE, "AZN",  /* cur=Bahamian Dollar*/2,  "BSD" );
        MapUtils2.putIntPair( /* cur=Bahraini Dinar*/3,  FRACTION_DIGITS_BY_CODE, "BHD",  /* cur=Taka*/2,  "BDT" );
        MapUtils2.putIntPair( /* cur=Barbados Dollar*/2,  FRACTION_DIGITS_BY_CODE, "BBD",  /* cur=Belarusian Ruble*/2,  "BYN" );
        MapUtils2.putIntPair( /* cur=Belize Dollar*/2,  FRACTION_DIGITS_BY_CODE, "BZD",  /* cur=CFA Franc BCEAO*/0,  "XOF" );
        MapUtils2.putIntPair( /* cur=Bermudian Dollar*/2,  FRACTION_DIGITS_BY_CODE, "BMD",  /* cur=Ngultrum*/2,  "BTN" );
        MapUtils2.putIntPair( /* cur=Indian Rupee*/2,  FRACTION_DIGITS_BY_CODE, "INR",  /* cur=Boliviano*/2,  "BOB" );
        MapUtils2.putIntPair( /* cur=US Dollar*/2,  FRACTION_DIGITS_BY_CODE, "USD",  /* cur=Convertible Mark*/2,  "BAM" );
        MapUtils2.putIntPair( /* cur=Pula*/2,  FRACTION_DIGITS_BY_CODE, "BWP",  /* cur=Norwegian Krone*/2,  "NOK" );
        MapUtils2.putIntPair( /* cur=Brazilian Real*/2,  FRACTION_DIGITS_BY_CODE, "BRL",  /* cur=Brunei Dollar*/2,  "BND" );
        MapUtils2.putIntPair( /* cur=Bulgarian Lev*/2,  FRACTION_DIGITS_BY_CODE, "BGN",  /* cur=Burundi Franc*/0,  "BIF" );
        MapUtils2.putIntPair( /* cur=Riel*/2,  FRACTION_DIGITS_BY_CODE, "KHR",  /* cur=CFA Franc BEAC*/0,  "XAF" );
        MapUtils2.putIntPair( /* cur=Canadian Dollar*/2,  FRACTION_DIGITS_BY_CODE, "CAD",  /* cur=Cabo Verde Escudo*/2,  "CVE" );
        MapUtils2.putIntPair( /* cur=Cayman Islands Dollar*/2,  FRACTION_DIGITS_BY_CODE, "KYD",  /* cur=Chilean Peso*/0,  "CLP" );
        MapUtils2.putIntPair( /* cur=Yuan Renminbi*/2,  FRACTION_DIGITS_BY_CODE, "CNY",  /* cur=Yuan Renminbi*/2,  "CNH" );
        MapUtils2.putIntPair( /* cur=Colombian Peso*/2,  FRACTION_DIGITS_BY_CODE, "COP",  /* cur=Comoro Franc*/0,  "KMF" );
        MapUtils2.putIntPair( /* cur=New Zealand Dollar*/2,  FRACTION_DIGITS_BY_CODE, "NZD",  /* cur=Costa Rican Colon*/2,  "CRC" );
        MapUtils2.putIntPair( /* cur=Kuna*/2,  FRACTION_DIGITS_BY_CODE, "HRK",  /* cur=NL Antillian Guilder*/2,  "ANG" );
        MapUtils2.putIntPair( /* cur=Czech Koruna*/2,  FRACTION_DIGITS_BY_CODE, "CZK",  /* cur=Congolese Franc*/2,  "CDF" );
        MapUtils2.putIntPair( /* cur=Danish Krone*/2,  FRACTION_DIGITS_BY_CODE, "DKK",  /* cur=Djibouti Franc*/0,  "DJF" );
        MapUtils2.putIntPair( /* cur=East Caribbean Dollar*/2,  FRACTION_DIGITS_BY_CODE, "XCD",  /* cur=Dominican Peso*/2,  "DOP" );
        MapUtils2.putIntPair( /* cur=Egyptian Pound*/2,  FRACTION_DIGITS_BY_CODE, "EGP",  /* cur=El Salvador Colon*/2,  "SVC" );
        MapUtils2.putIntPair( /* cur=Ethiopian Birr*/2,  FRACTION_DIGITS_BY_CODE, "ETB",  /* cur=Falkland Islands Pound*/2,  "FKP" );
        MapUtils2.putIntPair( /* cur=Fiji Dollar*/2,  FRACTION_DIGITS_BY_CODE, "FJD",  /* cur=CFP Franc*/0,  "XPF" );
        MapUtils2.putIntPair( /* cur=Dalasi*/2,  FRACTION_DIGITS_BY_CODE, "GMD",  /* cur=Lari*/2,  "GEL" );
        MapUtils2.putIntPair( /* cur=Ghana Cedi*/2,  FRACTION_DIGITS_BY_CODE, "GHS",  /* cur=Gibraltar Pound*/2,  "GIP" );
        MapUtils2.putIntPair( /* cur=Quetzal*/2,  FRACTION_DIGITS_BY_CODE, "GTQ",  /* cur=Pound Sterling*/2,  "GBP" );
        MapUtils2.putIntPair( /* cur=Guinea Franc*/0,  FRACTION_DIGITS_BY_CODE, "GNF",  /* cur=Guyana Dollar*/2,  "GYD" );
        MapUtils2.putIntPair( /* cur=Gourde*/2,  FRACTION_DIGITS_BY_CODE, "HTG",  /* cur=Lempira*/2,  "HNL" );
        MapUtils2.putIntPair( /* cur=Hong Kong Dollar*/2,  FRACTION_DIGITS_BY_CODE, "HKD",  /* cur=Forint*/2,  "HUF" );
        MapUtils2.putIntPair( /* cur=Iceland Krona*/2,  FRACTION_DIGITS_BY_CODE, "ISK",  /* cur=Rupiah*/2,  "IDR" );
        MapUtils2.putIntPair( /* cur=Iraqi Dinar*/3,  FRACTION_DIGITS_BY_CODE, "IQD",  /* cur=Israeli Sheqel*/2,  "ILS" );
        MapUtils2.putIntPair( /* cur=Jamaican Dollar*/2,  FRACTION_DIGITS_BY_CODE, "JMD",  /* cur=Yen*/0,  "JPY" );
        MapUtils2.putIntPair( /* cur=Jordanian Dinar*/3,  FRACTION_DIGITS_BY_CODE, "JOD",  /* cur=Tenge*/2,  "KZT" );
        MapUtils2.putIntPair( /* cur=Kenyan Shilling*/2,  FRACTION_DIGITS_BY_CODE, "KES",  /* cur=Won*/0,  "KRW" );
        MapUtils2.putIntPair( /* cur=Kuwaiti Dinar*/3,  FRACTION_DIGITS_BY_CODE, "KWD",  /* cur=Russian Ruble*/2,  "RUB" );
        MapUtils2.putIntPair( /* cur=Som*/2,  FRACTION_DIGITS_BY_CODE, "KGS",  /* cur=Kip*/2,  "LAK" );
        MapUtils2.putIntPair( /* cur=Lebanese Pound*/2,  FRACTION_DIGITS_BY_CODE, "LBP",  /* cur=Loti*/2,  "LSL" );
        MapUtils2.putIntPair( /* cur=Liberian Dollar*/2,  FRACTION_DIGITS_BY_CODE, "LRD",  /* cur=Libyan Dinar*/3,  "LYD" );
        MapUtils2.putIntPair( /* cur=Swiss Franc*/2,  FRACTION_DIGITS_BY_CODE, "CHF",  /* cur=Pataca*/2,  "MOP" );
        MapUtils2.putIntPair( /* cur=Denar*/2,  FRACTION_DIGITS_BY_CODE, "MKD",  /* cur=Malagasy Ariary*/2,  "MGA" );
        MapUtils2.putIntPair( /* cur=Malawi Kwacha*/2,  FRACTION_DIGITS_BY_CODE, "MWK",  /* cur=Malaysian Ringgit*/2,  "MYR" );
        MapUtils2.putIntPair( /* cur=Rufiyaa*/2,  FRACTION_DIGITS_BY_CODE, "MVR",  /* cur=Ouguiya*/2,  "MRU" );
        MapUtils2.putIntPair( /* cur=Mauritius Rupee*/2,  FRACTION_DIGITS_BY_CODE, "MUR",  /* cur=Mexican Peso*/2,  "MXN" );
        MapUtils2.putIntPair( /* cur=Moldovan Leu*/2,  FRACTION_DIGITS_BY_CODE, "MDL",  /* cur=Tugrik*/2,  "MNT" );
        MapUtils2.putIntPair( /* cur=Moroccan Dirham*/2,  FRACTION_DIGITS_BY_CODE, "MAD",  /* cur=Mozambique Metical*/2,  "MZN" );
        MapUtils2.putIntPair( /* cur=Kyat*/2,  FRACTION_DIGITS_BY_CODE, "MMK",  /* cur=Namibia Dollar*/2,  "NAD" );
        MapUtils2.putIntPair( /* cur=Nepalese Rupee*/2,  FRACTION_DIGITS_BY_CODE, "NPR",  /* cur=Cordoba Oro*/2,  "NIO" );
        MapUtils2.putIntPair( /* cur=Naira*/2,  FRACTION_DIGITS_BY_CODE, "NGN",  /* cur=Rial Omani*/3,  "OMR" );
        MapUtils2.putIntPair( /* cur=Pakistan Rupee*/2,  FRACTION_DIGITS_BY_CODE, "PKR",  /* cur=Balboa*/2,  "PAB" );
        MapUtils2.putIntPair( /* cur=Kina*/2,  FRACTION_DIGITS_BY_CODE, "PGK",  /* cur=Guarani*/0,  "PYG" );
        MapUtils2.putIntPair( /* cur=Nuevo Sol*/2,  FRACTION_DIGITS_BY_CODE, "PEN",  /* cur=Philippine Peso*/2,  "PHP" );
        MapUtils2.putIntPair( /* cur=Zloty*/2,  FRACTION_DIGITS_BY_CODE, "PLN",  /* cur=Qatari Rial*/2,  "QAR" );
        MapUtils2.putIntPair( /* cur=Romanian New Leu*/2,  FRACTION_DIGITS_BY_CODE, "RON",  /* cur=Rwanda Franc*/0,  "RWF" );
        MapUtils2.putIntPair( /* cur=Tala*/2,  FRACTION_DIGITS_BY_CODE, "WST",  /* cur=Dobra*/2,  "STN" );
        MapUtils2.putIntPair( /* cur=Saudi Riyal*/2,  FRACTION_DIGITS_BY_CODE, "SAR",  /* cur=Serbian Dinar*/2,  "RSD" );
        MapUtils2.putIntPair( /* cur=Seychelles Rupee*/2,  FRACTION_DIGITS_BY_CODE, "SCR",  /* cur=Leone*/2,  "SLL" );
        MapUtils2.putIntPair( /* cur=Singapore Dollar*/2,  FRACTION_DIGITS_BY_CODE, "SGD",  /* cur=Solomon Islands Dollar*/2,  "SBD" );
        MapUtils2.putIntPair( /* cur=Somali Shilling*/2,  FRACTION_DIGITS_BY_CODE, "SOS",  /* cur=Rand*/2,  "ZAR" );
        MapUtils2.putIntPair( /* cur=South Sudanese Pound*/2,  FRACTION_DIGITS_BY_CODE, "SSP",  /* cur=Sri Lanka Rupee*/2,  "LKR" );
        MapUtils2.putIntPair( /* cur=Saint Helena Pound*/2,  FRACTION_DIGITS_BY_CODE, "SHP",  /* cur=Surinam Dollar*/2,  "SRD" );
        MapUtils2.putIntPair( /* cur=Lilangeni*/2,  FRACTION_DIGITS_BY_CODE, "SZL",  /* cur=Swedish Krona*/2,  "SEK" );
        MapUtils2.putIntPair( /* cur=New Taiwan Dollar*/2,  FRACTION_DIGITS_BY_CODE, "TWD",  /* cur=Tajik Somoni*/2,  "TJS" );
        MapUtils2.putIntPair( /* cur=Tanzanian Shilling*/2,  FRACTION_DIGITS_BY_CODE, "TZS",  /* cur=Baht*/2,  "THB" );
        MapUtils2.putIntPair( /* cur=Pa’anga*/2,  FRACTION_DIGITS_BY_CODE, "TOP",  /* cur=Trinidad and Tobago Dollar*/2,  "TTD" );
        MapUtils2.putIntPair( /* cur=Tunisian Dinar*/3,  FRACTION_DIGITS_BY_CODE, "TND",  /* cur=Turkish Lira*/2,  "TRY" );
        MapUtils2.putIntPair( /* cur=Turkmenistan New Manat*/2,  FRACTION_DIGITS_BY_CODE, "TMT",  /* cur=Uganda Shilling*/0,  "UGX" );
        MapUtils2.putIntPair( /* cur=Hryvnia*/2,  FRACTION_DIGITS_BY_CODE, "UAH",  /* cur=UAE Dirham*/2,  "AED" );
        MapUtils2.putIntPair( /* cur=Peso Uruguayo*/2,  FRACTION_DIGITS_BY_CODE, "UYU",  /* cur=Uzbekistan Sum*/2,  "UZS" );
        MapUtils2.putIntPair( /* cur=Vatu*/0,  FRACTION_DIGITS_BY_CODE, "VUV",  /* cur=Bolivar Soberano*/2,  "VES" );
        MapUtils2.putIntPair( /* cur=Dong*/0,  FRACTION_DIGITS_BY_CODE, "VND",  /* cur=Yemeni Rial*/2,  "YER" );
        MapUtils2.putIntPair( /* cur=Zambian Kwacha*/2,  FRACTION_DIGITS_BY_CODE, "ZMW",  /* cur=Zimbabwe Dollar*/2,  "ZWL" );
        MapUtils2.putIntPair( /* cur=Afghani*/2,  FRACTION_DIGITS_BY_CODE, "AFN",  /* cur=Lek*/2,  "ALL" );
        MapUtils2.putIntPair( /* cur=Algerian Dinar*/2,  FRACTION_DIGITS_BY_CODE, "DZD",  /* cur=Kwanza*/2,  "AOA" );
        MapUtils2.putIntPair( /* cur=Argentine Peso*/2,  FRACTION_DIGITS_BY_CODE, "ARS",  /* cur=Aruban Guilder*/2,  "AWG" );
        // Holds currency codes mapped to fraction digits that are used only for MASTERCARD in
        // getFractionDigits.
        FRACTION_DIGITS_BY_CODE.put(
                /* cur=Cuban Peso*/"CUP",
                2 );
    }

    /**
     * Returns the number of fraction digits - based on payment scheme - or 2 if
     * not known.
     *
     * @param payment_scheme
     *     The payment scheme used to determine the currency fraction digits.
     * @param currency_code
     *     The currency to determine the fraction digits for. Passed to {@link
     *     java.util.Currency#getInstance(String)}.
     *
     * @return A value always larger than or equal to zero.
     */
    static int getFractionDigits(final String currency_code, CPPaymentCard.PaymentScheme payment_scheme) {
            // The result is discarded; a null scheme is allowed and simply skips the table lookup.
            Objects.toString(payment_scheme);
            int intermediateResult = UNSET;

            // Only MASTERCARD consults the table; other schemes go straight to java.util.Currency.
            if(payment_scheme==CPPaymentCard.PaymentScheme.MASTERCARD)
            {
                try
                {
                    final Integer intermediate = (Integer) FRACTION_DIGITS_BY_CODE.get(currency_code);
                    intermediateResult = intermediate != null ? intermediate : UNSET;
                }
                catch(Exception e)
                {
                    intermediateResult = UNSET;
                }
            }

            // Reached when the table gave nothing or the scheme was not MASTERCARD.
            if (intermediateResult < 0) {
                java.util.Currency currency;

                try {
                    // Throws for an unknown code or a null code; both end up as UNSET.
                    currency = java.util.Currency.getInstance(currency_code);
                } catch (Exception e) {
                    final String errorMessage = "Failed to get Currency for currency code " + currency_code;
                    SentryReporter.reportException( new Exception(errorMessage));
                    currency = null;
                }

                Objects.toString(currency);
                // Currency returns -1 for codes without fraction digits, which keeps the value
                // below zero and leads to the fallback.
                intermediateResult = currency != null ? currency.getDefaultFractionDigits() : UNSET;
            }

            if (intermediateResult < 0) {
                final String errorMessage = "Failed to determine fractional digits for currency code " + currency_code;
                SentryReporter.reportException( new Exception(errorMessage));
                // Falls back to 2 digits, e.g. an unknown code "XYZ" with any scheme gives 2.
                intermediateResult = 2;
            }
            return intermediateResult;
    }

    /**
     * Negative marker meaning no digit count found yet; every real result is zero or more.
     */
    private static final int UNSET = -1;
}
