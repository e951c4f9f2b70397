/*
 * Application subclass that stores itself in a static field at creation, so getInstance gives any
 * code the one process-wide object. Its public fields hold state that screens share and keep their
 * defaults until code sets them.
 */
package com.priratia.videocalllivetalk;

import android.app.Activity;
import android.app.Application;

import unnamed.SessionConfig;

/**
 * The application: one instance holds the state that the screens share.
 */
public class AppController extends Application {
    public static AppController instance;
    public int configState = 0;
    public SessionConfig sessionConfig;
    public int screenWidth;
    public Activity currentActivity;

    /**
     * Returns null until onCreate has run.
     */
    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
