/*
 * Builds Retrofit on the first getInstance call and reuses it afterwards; synchronized keeps
 * concurrent first calls down to one build. The base URL is read only at that point, so the
 * property must be set before.
 */
package com.misanix.feixinjz.net;

import retrofit2.Retrofit;

/**
 * Holds the app's single Retrofit. The base URL is the system property feixinjz.baseUrl, which
 * defaults to the app's server.
 */
public class RetrofitHelper {
    private static Retrofit retrofit;

    public static String getBaseUrl() {
        return System.getProperty("feixinjz.baseUrl", "http://203.0.113.10/");
    }

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(getBaseUrl()).build();
        }
        return retrofit;
    }
}
