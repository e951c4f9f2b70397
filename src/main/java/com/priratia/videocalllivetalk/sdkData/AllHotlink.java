/*
 * Carries one entry of the All_hotlink array in the SDK response, with the same thirteen string
 * keys as the other app-entry models. Gson writes each field directly from the key in its
 * SerializedName, and the accessor pairs just expose those fields.
 */
package com.priratia.videocalllivetalk.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the default one, and a field stays null whenever its
 * key is missing or its JSON value is null.
 */
public class AllHotlink {

    /**
     * TId is declared before AId here; Gson matches by key name, not field order, so the order has
     * no effect on parsing.
     */
    @SerializedName("TId")
    @Expose
    public String tId;
    @SerializedName("AId")
    @Expose
    public String aId;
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
    /**
     * The lowercase ssbanner key and the ShortDiscription spelling must stay exactly as the server
     * sends them, since a mismatched key silently leaves the field null.
     */
    @SerializedName("ssbanner")
    @Expose
    public String ssbanner;
    /**
     * Being Strings, downloads and views take the raw text of the JSON value, so any counting or
     * sorting on them needs an explicit numeric parse, which can fail on non-digits.
     */
    @SerializedName("Downloads")
    @Expose
    public String downloads;
    @SerializedName("Views")
    @Expose
    public String views;
    @SerializedName("DAId")
    @Expose
    public String dAId;
    @SerializedName("PackageName")
    @Expose
    public String packageName;
    @SerializedName("ShortDiscription")
    @Expose
    public String shortDiscription;

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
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
