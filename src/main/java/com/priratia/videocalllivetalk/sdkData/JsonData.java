/*
 * Maps the json_data object of the SDK response, a flat set of settings whose keys mostly begin FB
 * or AM, plus a few others. Gson fills each field from the key in its annotation, all as Strings
 * except the Integer videoCnt, and the accessors only get and set them.
 */
package com.priratia.videocalllivetalk.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this with the implicit no-argument constructor, so every key the server omits or
 * sends as null stays null.
 */
public class JsonData {

    /**
     * Most keys contain spaces, which a Java field name cannot, so these SerializedName strings
     * are the only link between the JSON and the fields and must match the server byte for byte.
     */
    @SerializedName("FB AppID")
    @Expose
    public String fBAppID;

    /**
     * These key strings differ from the names AppPrefrence stores under, such as FB_INTERTITIAL
     * there against FB INTERSTITIAL here, so moving values across needs an explicit field-by-field
     * copy.
     */
    @SerializedName("FB INTERSTITIAL")
    @Expose
    public String fBINTERSTITIAL;
    @SerializedName("FB NATIVE")
    @Expose
    public String fBNATIVE;
    @SerializedName("FB NATIVE BANNER")
    @Expose
    public String fBNATIVEBANNER;
    @SerializedName("FB RECTANGLE")
    @Expose
    public String fBRECTANGLE;
    @SerializedName("FB BANNER")
    @Expose
    public String fBBANNER;
    @SerializedName("FB ADAPTIVE BANNER")
    @Expose
    public String fBADAPTIVEBANNER;
    /**
     * This key uses underscores where its neighbours use spaces; each annotation must copy the
     * server's own spelling, whatever style it uses.
     */
    @SerializedName("AM_FB_Priority")
    @Expose
    public String aMFBPriority;
    @SerializedName("AM APP ID")
    @Expose
    public String aMAPPID;
    @SerializedName("AM BANNER")
    @Expose
    public String aMBANNER;
    @SerializedName("AM RECTANGLE")
    @Expose
    public String aMRECTANGLE;
    @SerializedName("AM INTERSTITIAL")
    @Expose
    public String aMINTERSTITIAL;
    @SerializedName("AM ADAPTIVE BANNER")
    @Expose
    public String aMADAPTIVEBANNER;
    @SerializedName("AM NATIVE")
    @Expose
    public String aMNATIVE;
    @SerializedName("AM BETA")
    @Expose
    public String aMBETA;
    @SerializedName("Fake_video")
    @Expose
    public String fakeVideo;
    @SerializedName("FB Reward Video")
    @Expose
    public String fBRewardVideo;
    @SerializedName("CURL")
    @Expose
    public String cURL;
    @SerializedName("CF")
    @Expose
    public String cF;
    /**
     * videoCnt is an Integer, not an int, so it is null when absent, and unboxing it into an int
     * without a check throws NullPointerException. A JSON value that Gson cannot read as a number
     * makes the whole response fail to parse.
     */
    @SerializedName("Video_cnt")
    @Expose
    public Integer videoCnt;
    /**
     * Read as a String like the others, so a number or boolean sent here arrives as its text,
     * while a nested object or array fails the parse.
     */
    @SerializedName("STARTAPP")
    @Expose
    public String sTARTAPP;

    public String getFBAppID() {
        return fBAppID;
    }

    public void setFBAppID(String fBAppID) {
        this.fBAppID = fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public void setFBINTERSTITIAL(String fBINTERSTITIAL) {
        this.fBINTERSTITIAL = fBINTERSTITIAL;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public void setFBNATIVE(String fBNATIVE) {
        this.fBNATIVE = fBNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public void setFBNATIVEBANNER(String fBNATIVEBANNER) {
        this.fBNATIVEBANNER = fBNATIVEBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public void setFBRECTANGLE(String fBRECTANGLE) {
        this.fBRECTANGLE = fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }

    public void setFBBANNER(String fBBANNER) {
        this.fBBANNER = fBBANNER;
    }

    public String getFBADAPTIVEBANNER() {
        return fBADAPTIVEBANNER;
    }

    public void setFBADAPTIVEBANNER(String fBADAPTIVEBANNER) {
        this.fBADAPTIVEBANNER = fBADAPTIVEBANNER;
    }

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public void setAMAPPID(String aMAPPID) {
        this.aMAPPID = aMAPPID;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public void setAMBANNER(String aMBANNER) {
        this.aMBANNER = aMBANNER;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public void setAMRECTANGLE(String aMRECTANGLE) {
        this.aMRECTANGLE = aMRECTANGLE;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public void setAMINTERSTITIAL(String aMINTERSTITIAL) {
        this.aMINTERSTITIAL = aMINTERSTITIAL;
    }

    public String getAMADAPTIVEBANNER() {
        return aMADAPTIVEBANNER;
    }

    public void setAMADAPTIVEBANNER(String aMADAPTIVEBANNER) {
        this.aMADAPTIVEBANNER = aMADAPTIVEBANNER;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public void setAMNATIVE(String aMNATIVE) {
        this.aMNATIVE = aMNATIVE;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public void setAMBETA(String aMBETA) {
        this.aMBETA = aMBETA;
    }

    public String getFakeVideo() {
        return fakeVideo;
    }

    public void setFakeVideo(String fakeVideo) {
        this.fakeVideo = fakeVideo;
    }

    public String getFBRewardVideo() {
        return fBRewardVideo;
    }

    public void setFBRewardVideo(String fBRewardVideo) {
        this.fBRewardVideo = fBRewardVideo;
    }

    public String getCURL() {
        return cURL;
    }

    public void setCURL(String cURL) {
        this.cURL = cURL;
    }

    public String getCF() {
        return cF;
    }

    public void setCF(String cF) {
        this.cF = cF;
    }

    public Integer getVideoCnt() {
        return videoCnt;
    }

    public void setVideoCnt(Integer videoCnt) {
        this.videoCnt = videoCnt;
    }

    public String getSTARTAPP() {
        return sTARTAPP;
    }

    public void setSTARTAPP(String sTARTAPP) {
        this.sTARTAPP = sTARTAPP;
    }
}
