/*
 * Gson model for one video ad entry. SerializedName maps each JSON key to a field, and Expose
 * includes the field when Gson is built to require it. Every value is a string, including skip
 * time, rating and downloads, so callers parse what they need. A key missing from the JSON leaves
 * its field null.
 */
package com.priratia.videocalllivetalk.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "video_ads": a video interstitial of a cross-promoted app.
 */
public class VideoAd {

    @SerializedName("app_name")
    @Expose
    public String appName;
    /**
     * Loaded by Glide into the ad's icon view.
     */
    @SerializedName("app_logo")
    @Expose
    public String appLogo;
    @SerializedName("app_description")
    @Expose
    public String appDescription;
    /**
     * Parsed as a URI and streamed by a VideoView when the ad shows.
     */
    @SerializedName("video_url")
    @Expose
    public String videoUrl;
    /**
     * Seconds as text. AllVideoIntertitialAds parses it with Integer.parseInt and uses 0 when it
     * is missing or not a whole number.
     */
    @SerializedName("video_skip_time")
    @Expose
    public String videoSkipTime;
    /**
     * Opened with an ACTION_VIEW intent from the ad's call-to-action.
     */
    @SerializedName("app_download_link")
    @Expose
    public String appDownloadLink;
    @SerializedName("video_ratio")
    @Expose
    public String videoRatio;
    /**
     * Shown as text without parsing.
     */
    @SerializedName("app_rating")
    @Expose
    public String appRating;
    @SerializedName("review_user")
    @Expose
    public String reviewUser;
    @SerializedName("downloads")
    @Expose
    public String downloads;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }
}
