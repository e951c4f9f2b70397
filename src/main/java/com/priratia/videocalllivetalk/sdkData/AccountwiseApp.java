/*
 * Holds one app entry from the Accountwise_App array of the SDK response. Gson fills each public
 * String field from the JSON key named in its annotation, and the getters and setters only read or
 * replace those fields.
 */
package com.priratia.videocalllivetalk.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountwiseApp {

    /**
     * Keys match case-sensitively, so each annotation string must equal the server's key exactly
     * as spelled, including lowercase ssbanner and ShortDiscription.
     */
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
    /**
     * Downloads and Views are typed String, so Gson keeps the value as text, and a JSON number
     * here is read into its literal string form rather than failing.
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
