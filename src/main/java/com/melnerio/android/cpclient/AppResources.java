/*
 * Holds static integer identifiers in the shape of an Android string-resource class; the private
 * constructors stop either class from being instantiated.
 */
package com.melnerio.android.cpclient;

public final class AppResources
{
    public static final class string
    {
        public static int shared_preference_file = 2132025682;
        public static int shared_preference_imei_flag_key = 2132025683;

        private string()
        {
        }
    }


    private AppResources()
    {
    }
}
