/*
 * Builds Retrofit clients whose base URLs and other strings come from native methods in the
 * native-lib library. createRetrofit and createSearchRetrofit build a new client on every call.
 * getQuotesRetrofit keeps one client in a static field and returns it on later calls. Every client
 * parses JSON with lenient Gson.
 */
package com.example.videomaster.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    static {
        // The class initializer loads the library before any native method here can be called.
        // Without it, each native call throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    private static Retrofit retrofitInstance;
    public static native String baseUrlFromJNI();

    public static native String baseUrlSearch();

    public static native String baseUrlQuotes();

    public static native String getZip();

    public static native String getBearer();

    private static Gson gson = new GsonBuilder().setLenient().create();

    public static Retrofit createRetrofit(Context context) {
        // In OkHttp a timeout of 0 means no timeout, so a stalled connection waits indefinitely.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS);

        Gson gson = new GsonBuilder().setLenient().create();

        return new Retrofit.Builder()
                .baseUrl(baseUrlFromJNI() + "/api/zwei/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();
    }

    public static Retrofit createSearchRetrofit(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS);

        Gson gson = new GsonBuilder().setLenient().create();

        // The native value is used as is, so it must end with a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrlSearch())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();
    }


    public static Retrofit getQuotesRetrofit() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full bodies of every call made through this client.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .readTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .build();

        if (retrofitInstance == null) {
            retrofitInstance = new Retrofit.Builder().baseUrl(baseUrlQuotes())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient).build();
        }
        return retrofitInstance;
    }


    public static String getZipUrl() {
        return getZip();
    }
}
