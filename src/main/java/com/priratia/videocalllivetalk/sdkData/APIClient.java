/*
 * Builds one Retrofit client on first request, with a fixed base address and a Gson converter, and
 * caches it statically so every later caller shares that instance.
 */
package com.priratia.videocalllivetalk.sdkData;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    public static String baseUrl = "https://sdk.adnetwork.example/";
    public static Retrofit retrofit = null;
    public static Retrofit getClient()
    {
        {
            // baseUrl is read only on this first build, so changing it afterwards does not move
            // the cached client.
            if (retrofit==null) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(baseUrl);
                builder.addConverterFactory(GsonConverterFactory.create());
                // Callbacks run on the main thread, as Retrofit does on a device.
                builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);

                retrofit = builder.build();
            }
            return retrofit;
        }
    }

}
