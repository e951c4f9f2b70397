/*
 * Turns a broadcast into the fake incoming call screen. Every extra is copied onto a new explicit
 * intent, including the name, number and videoPath keys that ActivityIncomingCall reads.
 */
package com.priratia.videocalllivetalk.Constant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priratia.videocalllivetalk.FakeCall.ActivityIncomingCall;

/**
 * Receives the alarm of a fake call and opens the incoming call with the extras it got.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent call = new Intent(context, ActivityIncomingCall.class);
        call.putExtras(intent);
        // A receiver's context has no activity task, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(call);
    }
}
