/*
 * Wraps one private SharedPreferences file as a store of string settings. Each key name is an
 * instance String field, each getter reads its key with a fallback, and each setter writes through
 * the one editor created in the constructor and commits at once. Values written by any setter are
 * seen by later getters on any instance opened on the same file.
 */
package com.priratia.videocalllivetalk.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {

    /**
     * Name of the preference file; every instance opened with this name and MODE_PRIVATE reads and
     * writes the same stored map.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    /**
     * One editor is shared by all setters; because each setter commits right after its put, no
     * pending change waits for another call.
     */
    public SharedPreferences.Editor prefEditor;

    /**
     * Key names are ordinary instance fields, not constants, so reassigning one on an instance
     * redirects both its getter and its setter to a different stored key.
     */
    public String Ads_On_Off = "ads_show_flag";

    public String AM_FB_Priority = "AM_FB_Priority";
    public String AM_AppID = "AM_AppID";
    public String AM_INTERTITIAL = "AM_INTERTITIAL";
    public String AM_BETA = "AM_BETA";
    public String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
    public String AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME";
    public String AM_Adaptive_Banner = "AM_Adaptive_Banner";
    public String AM_Rewarded_Video = "AM_Rewarded_Video";


    public String FB_AppID = "FB_AppID";
    public String FB_INTERTITIAL = "FB_INTERTITIAL";
    public String FB_Native_Banner_HOME = "FB_Native_Banner_HOME";
    public String FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME";
    public String FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME";
    public String FB_BANNER_HOME = "FB_BANNER_HOME";
    public String FB_Rewarded_Video = "FB_Rewarded_Video";

    public String getStartAppAds() {
        // StartAppAds is declared below this getter, but instance field initializers run before
        // the constructor body, so the key is set by the time any method can be called.
        return appSharedPref.getString(StartAppAds,"");
    }

    public void setStartAppAds(String startAppAds) {
        // commit() writes to disk synchronously on the calling thread and returns whether it
        // succeeded; the result is discarded here, as in every setter.
        prefEditor.putString(StartAppAds,startAppAds).commit();
    }

    public String StartAppAds = "StartAppAds";


    public AppPrefrence(Context mContext) {
        appSharedPref = mContext.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }

    public String getAds_On_Off() {
        // Returns an empty string until a value is stored under this key, so callers cannot tell
        // an unset flag from one saved as empty.
        return appSharedPref.getString(Ads_On_Off,"");
    }

    public void setAds_On_Off(String ads_On_Off) {
        prefEditor.putString(Ads_On_Off, ads_On_Off).commit();
    }


//    AM_FB_Priority
    public String getAM_FB_Priority() {
        return appSharedPref.getString(AM_FB_Priority, "");
    }

    public void setAM_FB_Priority(String AM_FB_Priority) {
        // The parameter shadows the key field, so this. is needed to pick the key; without it the
        // passed value would be used as its own key name.
        prefEditor.putString(this.AM_FB_Priority, AM_FB_Priority).commit();
    }

//    AM ADMOB APPID
    public String getAM_AppID() {
        // Unlike the other getters, the fallback here is a fixed non-empty id literal, so this
        // returns that literal until an id has been saved.
        return appSharedPref.getString(AM_AppID, "ca-app-pub-3940256099942544~3347511713");
    }

    public void setAM_AppID(String AM_AppID1) {
        prefEditor.putString(AM_AppID, AM_AppID1).commit();
    }


//    INTERTITIAL
    public String getAM_INTERTITIAL() {
        return appSharedPref.getString(AM_INTERTITIAL,"");
    }

    public void setAM_INTERTITIAL(String AM_INTERTITIAL1) {
        prefEditor.putString(AM_INTERTITIAL, AM_INTERTITIAL1).commit();
    }

//    AM BETA
    public String getAM_BETA() {
        return appSharedPref.getString(AM_BETA,"");
    }

    public void setAM_BETA(String AM_BETA1) {
        prefEditor.putString(AM_BETA, AM_BETA1).commit();
    }

//    AM NATIVE BIG
    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM_NATIVE_BIG_HOME,"");
    }

    public void setAM_NATIVE_BIG_HOME(String AM_NATIVE_BIG_HOME1) {
        prefEditor.putString(AM_NATIVE_BIG_HOME, AM_NATIVE_BIG_HOME1).commit();
    }

//    AM RECT BIG
    public String getAM_RECT_BIG_HOME() {
        return appSharedPref.getString(AM_RECT_BIG_HOME,"");
    }

    public void setAM_RECT_BIG_HOME(String AM_RECT_BIG_HOME1) {
        prefEditor.putString(AM_RECT_BIG_HOME, AM_RECT_BIG_HOME1).commit();
    }

//    Adaptive Banner
    public String getAM_Adaptive_Banner() {
        return appSharedPref.getString(AM_Adaptive_Banner,"");
    }

    public void setAM_Adaptive_Banner(String AM_Adaptive_Banner1) {
        prefEditor.putString(AM_Adaptive_Banner, AM_Adaptive_Banner1).commit();
    }

//    FB Rewarded Video
    public String getFB_Rewarded_Video() {
        return appSharedPref.getString(FB_Rewarded_Video,"");
    }

    public void setFB_Rewarded_Video(String FB_Rewarded_Video1) {
        prefEditor.putString(FB_Rewarded_Video, FB_Rewarded_Video1).commit();
    }

//    AM Rewarded Video
    public String getAM_Rewarded_Video() {
        return appSharedPref.getString(AM_Rewarded_Video,"");
    }

    public void setAM_Rewarded_Video1(String AM_Rewarded_Video1) {
        // Writes the key that getAM_Rewarded_Video above reads.
        prefEditor.putString(AM_Rewarded_Video, AM_Rewarded_Video1).commit();
    }


//    ---------------------------------------------------------------------------------------

//    FB APPID
    public String getFB_AppID() {
        return appSharedPref.getString(FB_AppID,"");
    }

    public void setFB_AppID(String FB_AppID1) {
        prefEditor.putString(FB_AppID, FB_AppID1).commit();
    }

//    FB INTERTITIAL
    public String getFB_INTERTITIAL() {
        return appSharedPref.getString(FB_INTERTITIAL,"");
    }

    public void setFB_INTERTITIAL(String FB_INTERTITIAL1) {
        prefEditor.putString(FB_INTERTITIAL, FB_INTERTITIAL1).commit();
    }

//    FB NATIVE BIG
    public String getFB_NATIVE_BIG_HOME() {
        return appSharedPref.getString(FB_NATIVE_BIG_HOME,"");
    }

    public void setFB_NATIVE_BIG_HOME(String FB_NATIVE_BIG_HOME1) {
        prefEditor.putString(FB_NATIVE_BIG_HOME, FB_NATIVE_BIG_HOME1).commit();
    }

//    FB RECT BIG
    public String getFB_RECT_BIG_HOME() {
        return appSharedPref.getString(FB_RECT_BIG_HOME,"");
    }

    public void setFB_RECT_BIG_HOME(String FB_RECT_BIG_HOME1) {
        prefEditor.putString(FB_RECT_BIG_HOME, FB_RECT_BIG_HOME1).commit();
    }

//    FB BANNER HOME
    public String getFB_BANNER_HOME() {
        return appSharedPref.getString(FB_BANNER_HOME,"");
    }

    public void setFB_BANNER_HOME(String FB_BANNER_HOME1) {
        prefEditor.putString(FB_BANNER_HOME, FB_BANNER_HOME1).commit();
    }

//    FB Native Banner
    public String getFB_Native_Banner_HOME() {
        return appSharedPref.getString(FB_Native_Banner_HOME,"");
    }

    public void setFB_Native_Banner_HOME(String FB_Native_Banner_HOME1) {
        prefEditor.putString(FB_Native_Banner_HOME, FB_Native_Banner_HOME1).commit();
    }









}
