/*
 * Plays the cross-promoted videos in AllAdsKeyPlace.videoAds as a full-screen dialog. When the
 * dialog is dismissed, the shared position advances and any waiting screen starts. The position is
 * wrapped back to 0 just before each show, so the list plays in a cycle. With no video ads the
 * target screen starts at once, so callers never lose their screen change.
 */
package com.priratia.videocalllivetalk.AdsCode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.priratia.videocalllivetalk.R;
import com.priratia.videocalllivetalk.sdkData.VideoAd;

/**
 * Shows the video ad at AllAdsKeyPlace.videoAdsPos full screen; each closed ad moves on to the next.
 */
public class AllVideoIntertitialAds {

    /**
     * The video streams when shown; loading only keeps the position in the list.
     */
    public static void LoadVideoInterstitialAd(Context context) {
        // The wrap is done here rather than at the increment, which only adds 1. With 3 ads the
        // position goes 0, 1, 2, 3, and 3 is reset to 0 at the next show. This also covers a list
        // that got shorter.
        if (AllAdsKeyPlace.videoAdsPos >= AllAdsKeyPlace.videoAds.size()) {
            AllAdsKeyPlace.videoAdsPos = 0;
        }
    }

    public static void ShowVideoAdsOnCreate(Context context) {
        // A null intent means the dialog only plays; dismissing it advances the position and opens
        // nothing.
        showVideoAd(context, null);
    }

    public static void ChangeActivityWithAds(Activity activity, Intent activityToStart, String AdsPlace) {
        showVideoAd(activity, activityToStart);
    }

    public static void ChangeActivityWithAds(Activity activity, Class activityToStart, String AdsPlace) {
        showVideoAd(activity, new Intent(activity, activityToStart));
    }

    public static void showVideoAd(final Context context, final Intent activityToStart) {
        // A null or empty list starts the target at once and shows nothing.
        if (AllAdsKeyPlace.videoAds == null || AllAdsKeyPlace.videoAds.size() == 0) {
            if (activityToStart != null) {
                context.startActivity(activityToStart);
            }
            return;
        }
        // This must run before get; otherwise a position equal to the size would throw
        // IndexOutOfBoundsException.
        LoadVideoInterstitialAd(context);
        final VideoAd videoAd = AllAdsKeyPlace.videoAds.get(AllAdsKeyPlace.videoAdsPos);

        // With cancelable false, back and outside touches do not close the dialog; the close
        // button is the only way out shown here.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.video_ads);
        dialog.setCancelable(false);

        VideoView videoView = dialog.findViewById(R.id.video);
        videoView.setVideoURI(Uri.parse(videoAd.getVideoUrl()));
        videoView.start();
        Glide.with(context).load(videoAd.getAppLogo()).into((ImageView) dialog.findViewById(R.id.icon));
        ((TextView) dialog.findViewById(R.id.primary)).setText(videoAd.getAppName());
        ((TextView) dialog.findViewById(R.id.secondary)).setText(videoAd.getAppRating());
        dialog.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download link is opened as given with a VIEW intent, and the dialog stays
                // open behind it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoAd.getAppDownloadLink())));
            }
        });

        // The close button shows once the skip time has passed.
        final View close = dialog.findViewById(R.id.close);
        close.setVisibility(View.GONE);
        // A missing or non-numeric skip time keeps 0, so the close button shows on the next main
        // loop pass. A value of "5" gives a 5000 ms delay, with the multiplication done in long.
        int skipSeconds = 0;
        try {
            skipSeconds = Integer.parseInt(videoAd.getVideoSkipTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        close.postDelayed(new Runnable() {
            @Override
            public void run() {
                close.setVisibility(View.VISIBLE);
            }
        }, skipSeconds * 1000L);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Dismissal always comes through here: it sets closeFlag, moves the position on so the
        // next show plays the next entry, and starts the pending screen only after the ad.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                AllAdsKeyPlace.closeFlag = true;
                AllAdsKeyPlace.videoAdsPos++;
                if (activityToStart != null) {
                    context.startActivity(activityToStart);
                }
            }
        });
        dialog.show();
    }
}
