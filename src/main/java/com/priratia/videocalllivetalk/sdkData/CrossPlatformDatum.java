/*
 * Models one object of the Cross_platform_data array in the SDK response. Gson copies each
 * matching JSON key into the public String field that carries that key in its annotation, and the
 * plain getters and setters read and overwrite those fields with no checks.
 */
package com.priratia.videocalllivetalk.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are public as well as wrapped by accessors, so code may set them either way; nothing here
 * validates or normalises a value.
 */
public class CrossPlatformDatum {

    @SerializedName("AId")
    @Expose
    public String aId;
    @SerializedName("TId")
    @Expose
    public String tId;
    @SerializedName("AppName")
    @Expose
    public String appName;
    @SerializedName("PrimaryLogos")
    @Expose
    public String primaryLogos;
    @SerializedName("Icon")
    @Expose
    public String icon;
    @SerializedName("Logo")
    @Expose
    public String logo;
    @SerializedName("PromoBanner")
    @Expose
    public String promoBanner;
    @SerializedName("ssbanner")
    @Expose
    public String ssbanner;
    @SerializedName("Downloads")
    @Expose
    public String downloads;
    @SerializedName("Views")
    @Expose
    public String views;
    /**
     * DAId arrives as text like every other field; the request in APIInterface fixes its own DAId
     * query value, but nothing here compares the two.
     */
    @SerializedName("DAId")
    @Expose
    public String dAId;
    @SerializedName("PackageName")
    @Expose
    public String packageName;
    /**
     * Missing keys leave fields null rather than empty, so a caller that displays or loads
     * shortDiscription, icon or banner values must guard against null.
     */
    @SerializedName("ShortDiscription")
    @Expose
    public String shortDiscription;

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

}
