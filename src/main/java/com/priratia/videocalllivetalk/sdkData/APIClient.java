package com.priratia.videocalllivetalk.sdkData;

import unnamed.JsonConverterFactory;
import unnamed.Retrofit;

/**
 * Holds one shared client for the ad network base URL, and every caller gets that same instance.
 */
public class APIClient {
    public static unnamed.Retrofit retrofit = null;
    public static unnamed.Retrofit getClient()
    {
        {
            // The client is built on the first call only, and every later call returns that
            // instance.
            if (retrofit==null) {
                unnamed.Retrofit.Builder builder = new unnamed.Retrofit.Builder();
                builder.baseUrl("https://sdk.adnetwork.example/");
                builder.addConverterFactory(JsonConverterFactory.create());

                retrofit = builder.build();
            }
            return retrofit;
        }
    }

}
