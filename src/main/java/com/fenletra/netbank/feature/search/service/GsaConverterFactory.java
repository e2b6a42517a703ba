package com.fenletra.netbank.feature.search.service;

import com.fenletra.search.wrapper.GsaResponseBundle;
import com.fenletra.search.wrapper.GsaResponseBundleParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory class for a Retrofit service to provide a {@link GsaResponseBundleParser}
 * mechanism to automatically parse the proper response format.
 * 
 */

public final class GsaConverterFactory extends Converter.Factory {

    /**
     * GSA Bundle parser instance to handle parsing of GSA result XML.
     */
    private GsaResponseBundleParser mGsaBundleParser;

    /**
     * Private constructor.
     * 
     * @param gsaBundleParser The instance of {@link GsaResponseBundleParser}
     */
    private GsaConverterFactory(GsaResponseBundleParser gsaBundleParser) {
        mGsaBundleParser = gsaBundleParser;
    }

    /**
     * Factory method.
     * 
     * @param gsaBundleParser The instance of {@link GsaResponseBundleParser}
     * @return An instance of {@link GsaConverterFactory}
     */
    public static GsaConverterFactory create(GsaResponseBundleParser gsaBundleParser) {
        // Every converter this factory creates shares this one parser instance.
        return new GsaConverterFactory(gsaBundleParser);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
            Annotation[] annotations,
            Retrofit retrofit) {
        // Only an exact GsaResponseBundle return type matches. Subtypes and generic wrappers such
        // as a list of bundles fall through.
        if (type.equals(GsaResponseBundle.class)) {
            return new GsaResponseBodyConverter(mGsaBundleParser);
        }
        // Returning null tells Retrofit this factory declines the type, so Retrofit asks the next
        // registered converter factory.
        return null;
    }
}
