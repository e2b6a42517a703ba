package com.fenletra.netbank.feature.search.service;

import com.fenletra.search.GsaException;
import com.fenletra.search.wrapper.GsaResponseBundle;
import com.fenletra.search.wrapper.GsaResponseBundleParser;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Converter class for a Retrofit service to provide a XML to model mechanism when auto-parsing.
 * 
 */

public class GsaResponseBodyConverter implements Converter<ResponseBody, GsaResponseBundle> {

    /**
     * GSA Bundle parser instance to handle parsing of GSA result XML.
     */
    private GsaResponseBundleParser mGsaBundleParser;

    /**
     * Constructor.
     * 
     * @param gsaBundleParser The instance of {@link GsaResponseBundleParser}
     */
    public GsaResponseBodyConverter(GsaResponseBundleParser gsaBundleParser) {
        mGsaBundleParser = gsaBundleParser;
    }

    @Override
    public GsaResponseBundle convert(ResponseBody responseBody) throws IOException {

        try {
            return mGsaBundleParser.parse(responseBody.byteStream());
        }
        catch (GsaException e) {

            // Wrapping the GsaException as an IOException keeps the checked signature of convert.
            // Parse failures then reach callers as IOExceptions, with the original kept as the
            // cause.
            throw new IOException("Parsing GSA XML failed", e);
        }
        finally {
            responseBody.close();
        }
    }
}
