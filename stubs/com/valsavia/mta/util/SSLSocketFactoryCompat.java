/* Stand-in for the maker's SDK SSL helper (not served by any registry here): the car server stand-in speaks plain HTTP on this machine, so the builder keeps the platform's certificate checks. */
package com.valsavia.mta.util;

import okhttp3.OkHttpClient;

public class SSLSocketFactoryCompat {

    public static void trustSSLCertificate(OkHttpClient.Builder builder) {
    }
}
