package com.example.videomaster.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import j.z;

import java.util.concurrent.TimeUnit;

import n.u;
import n.z.a.a;

public class RetrofitClient {

    static {
        // Runs once when the class is initialised, before any of the native methods below can be
        // called.
        System.loadLibrary("native-lib");
    }

    /**
     * Set on the first call to getQuotesRetrofit and reused after that.
     */
    private static u retrofitInstance;
    public static native String baseUrlFromJNI();

    public static native String baseUrlSearch();

    public static native String baseUrlQuotes();

    public static native String getZip();

    public static native String getBearer();

    private static Gson gson = new GsonBuilder().c().b();

    public static u createRetrofit(Context context) {
        z.a builder = new z.a()
                .G(0, TimeUnit.SECONDS)
                .c(0, TimeUnit.SECONDS)
                .H(0, TimeUnit.SECONDS);

        // A new instance is built on every call, even though an equal static one exists.
        Gson gson = new GsonBuilder().c().b();

        // Each call builds a new, separate object. Only getQuotesRetrofit caches its result.
        return new u.b_2()
                .b(baseUrlFromJNI() + "/api/zwei/")
                .a(a.f(gson))
                .f(builder.b())
                .d();
    }

    public static u createSearchRetrofit(Context context) {
        z.a builder = new z.a()
                .G(0, TimeUnit.SECONDS)
                .c(0, TimeUnit.SECONDS)
                .H(0, TimeUnit.SECONDS);

        Gson gson = new GsonBuilder().c().b();

        return new u.b_2()
                .b(baseUrlSearch())
                .a(a.f(gson))
                .f(builder.b())
                .d();
    }


    public static u getQuotesRetrofit() {
        j.i0.a httpLoggingInterceptor = new j.i0.a();
        httpLoggingInterceptor.d(j.i0.a.a_2.BODY);
        z okHttpClient = new z.a()
                .a(httpLoggingInterceptor)
                .G(0, TimeUnit.SECONDS)
                .c(0, TimeUnit.SECONDS)
                .H(0, TimeUnit.SECONDS)
                .b();

        // Only the first call's okHttpClient is kept. Later calls still build a logging client,
        // then return the cached instance.
        if (retrofitInstance == null) {
            retrofitInstance = new u.b_2().b(baseUrlQuotes())
                    .a(a.f(gson))
                    .f(okHttpClient).d();
        }
        return retrofitInstance;
    }


    /**
     * Just forwards to the native getZip.
     */
    public static String getZipUrl() {
        return getZip();
    }
}
