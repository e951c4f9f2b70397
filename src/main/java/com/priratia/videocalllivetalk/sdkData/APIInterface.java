/*
 * Declares the single GET request whose fixed path and query return JSON that Gson maps to
 * SdkMainModel.
 */
package com.priratia.videocalllivetalk.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("adnetwork_sdk/Web-services/Displayrecord.php?PackageName=com.priratia.videocalllivetalk&&DAId=166")
    Call<SdkMainModel> doGetListResources();


}
