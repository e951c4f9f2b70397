/*
 * Top-level object that Gson builds from the whole SDK response: a flag string, four arrays read
 * into lists of the entry models, and one nested JsonData object.
 */
package com.priratia.videocalllivetalk.sdkData;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SdkMainModel {

    @SerializedName("ads_show_flag")
    @Expose
    public String adsShowFlag;
    /**
     * Gson reads each list's element type from the field's generic declaration and builds an
     * ArrayList. An absent or null array leaves the field at its null initial value, never an
     * empty list, so callers must check before iterating.
     */
    @SerializedName("All_hotlink")
    @Expose
    public List<AllHotlink> allHotlink = null;
    @SerializedName("Accountwise_App")
    @Expose
    public List<AccountwiseApp> accountwiseApp = null;
    @SerializedName("Cross_platform_data")
    @Expose
    public List<CrossPlatformDatum> crossPlatformData = null;
    @SerializedName("video_ads")
    @Expose
    public List<VideoAd> videoAds = null;
    /**
     * A null or missing json_data leaves this null, so reading any setting through it needs a null
     * check first.
     */
    @SerializedName("json_data")
    @Expose
    public JsonData jsonData;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccountwiseApp> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<CrossPlatformDatum> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public void setVideoAds(List<VideoAd> videoAds) {
        this.videoAds = videoAds;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }

}
