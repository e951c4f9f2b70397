/*
 * Fills a caller-supplied container with an ad, trying AdMob and the Facebook Audience Network in
 * an order read from AppPrefrence, and falling back to a cross-promotion view built from
 * PromoData.topApps. BannerAds, NativeAdd and NativeBannerAds each read an on/off switch, a
 * network priority ("AM" or "FB") and per-network ad unit ids. Each then starts an asynchronous
 * load whose failure callback starts the next network, ending in sdkBanner, sdkNative or
 * sdkNativeBanner. Loaded views replace the container's children only inside success callbacks, so
 * the old content stays until something arrives. The static Facebook banner field and the sdkPos
 * counter are shared by every call in the process, and getAdSize and sdkNativeBanner cast the
 * context to Activity.
 */
package com.priratia.videocalllivetalk.AdsCode;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.priratia.videocalllivetalk.R;
import com.priratia.videocalllivetalk.sdkData.AppPrefrence;

import unnamed.PromoData;

/**
 * Holds only static members, so its state lives as long as the process and is shared by every
 * screen that calls it.
 */
public class CommonAds {

    /**
     * The Facebook banner most recently created by BannerAds. Each new Facebook banner request
     * destroys the one held here before replacing it, so a second BannerAds call tears down the
     * first call's banner even if that banner is still on screen elsewhere.
     */
    public static AdView adView;

    /**
     * Shows a banner in BannerContainer. Under AM priority the order is the AdMob adaptive banner,
     * then the Facebook 50-height banner, then sdkBanner. Under FB priority it is Facebook, then
     * AdMob, then sdkBanner. A network whose id is empty is skipped. Any other priority value, or
     * a switch other than "on", goes straight to sdkBanner. The method returns before any ad has
     * loaded, and results arrive later on the listeners.
     */
    public static void BannerAds(final Context context, final ViewGroup BannerContainer) {
        try {
            // Preferences are read fresh on every call, so a changed id, switch or priority takes
            // effect on the next request without restarting anything.
            final AppPrefrence appPrefrence = new AppPrefrence(context);

            // equalsIgnoreCase lets "on", "On" and "ON" all enable networks. Any other value still
            // shows the cross-promotion banner, through the final else.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // The AdMob banner is tried first only when its id is non-empty. Its failure
                    // handler then decides between Facebook and the promotion banner.
                    if (!appPrefrence.getAM_Adaptive_Banner().equals("")) {
                        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
                        // Width comes from getAdSize, which needs an Activity context. A
                        // ClassCastException thrown there is caught by the outer catch, and in
                        // that case nothing is shown.
                        adView.setAdSize(getAdSize(context));
                        adView.setAdUnitId(appPrefrence.getAM_Adaptive_Banner());
                        // addTestDevice marks requests from the device whose id is
                        // AllAdsKeyPlace.TestDeviceID as test requests. Every other device gets
                        // normal requests.
                        adView.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                        // These callbacks run after BannerAds has returned, outside its try block,
                        // so each handler wraps its own view changes in a try.
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    // Clearing first means a repeated load replaces the previous
                                    // ad or promotion view instead of stacking a second view under
                                    // it.
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(adView);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e("AMBanner", "Error-" + i);
                                // Facebook becomes the second choice only when its banner id is
                                // set. Otherwise the cross-promotion banner is the last resort.
                                if (!appPrefrence.getFB_BANNER_HOME().equals("")) {
                                    // The local Google AdView declared above is also named adView and
                                    // shadows the static field, so the Facebook banner must be
                                    // reached through CommonAds.adView here. Dropping the prefix
                                    // would call destroy on the wrong object.
                                    if (CommonAds.adView != null) {
                                        CommonAds.adView.destroy();
                                    }
                                    try {
                                        // BANNER_HEIGHT_50 is the Facebook SDK's fixed-height
                                        // banner. Unlike the AdMob banner, it is not sized by
                                        // getAdSize.
                                        CommonAds.adView = new AdView(context, appPrefrence.getFB_BANNER_HOME(), AdSize.BANNER_HEIGHT_50);
                                        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                            @Override
                                            public void onError(Ad ad, AdError e) {
                                                Log.e("FBBanner", "Error-" + e.getErrorCode() + "-" + e.getErrorMessage());
                                                // AdMob has already failed on this path, so a
                                                // Facebook error leaves only the cross-promotion
                                                // banner.
                                                sdkBanner(context, BannerContainer);
                                            }

                                            @Override
                                            public void onAdLoaded(Ad ad) {
                                                try {
                                                    Log.e("Native Ad", "Loaded");
                                                    BannerContainer.removeAllViews();
                                                    // The field is read when the callback runs. If
                                                    // another BannerAds call replaced it in the
                                                    // meantime, the newer banner is the one added here.
                                                    BannerContainer.addView(CommonAds.adView);
                                                } catch (Exception e2) {
                                                    e2.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onAdClicked(Ad ad) {
                                            }

                                            @Override
                                            public void onLoggingImpression(Ad ad) {
                                            }
                                        };
                                        // The listener travels inside the load config. Loading
                                        // starts here, and success or failure arrives in the
                                        // listener above.
                                        CommonAds.adView.loadAd(CommonAds.adView.buildLoadAdConfig().withAdListener(adListener).build());
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                } else {
                                    sdkBanner(context, BannerContainer);
                                }
                            }
                        });
                    } else if (!appPrefrence.getFB_BANNER_HOME().equals("")) {
                        // No local variable shadows the field in this branch, so adView here is
                        // the static Facebook banner.
                        if (adView != null) {
                            adView.destroy();
                        }
                        try {
                            adView = new AdView(context, appPrefrence.getFB_BANNER_HOME(), AdSize.BANNER_HEIGHT_50);
                            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onError(Ad ad, AdError e) {
                                    Log.e("FBBanner", "Error-" + e.getErrorCode() + "-" + e.getErrorMessage());
                                    sdkBanner(context, BannerContainer);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        Log.e("Native Ad", "Loaded");
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            };
                            // The banner is added to the container only from onAdLoaded above.
                            // Until then the container keeps its previous children.
                            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        // Neither id is set under AM priority, so no network is asked.
                        sdkBanner(context, BannerContainer);
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    if (!appPrefrence.getFB_BANNER_HOME().equals("")) {
                        try {
                            // The destroy call sits inside the try, so a failure while releasing
                            // the old banner abandons this request instead of reaching the outer
                            // catch.
                            if (adView != null) {
                                adView.destroy();
                            }
                            adView = new AdView(context, appPrefrence.getFB_BANNER_HOME(), AdSize.BANNER_HEIGHT_50);
                            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onError(Ad ad, AdError e) {
                                    Log.e("FBBanner", "Error-" + e.getErrorCode() + "-" + e.getErrorMessage());
                                    // Facebook failed, so AdMob gets one try. It uses its own
                                    // view, named amBanner so that it does not hide the static
                                    // field that onAdLoaded below reads.
                                    if (!appPrefrence.getAM_Adaptive_Banner().equals("")) {
                                        final com.google.android.gms.ads.AdView amBanner = new com.google.android.gms.ads.AdView(context);
                                        amBanner.setAdSize(getAdSize(context));
                                        amBanner.setAdUnitId(appPrefrence.getAM_Adaptive_Banner());
                                        amBanner.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                                        amBanner.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                                try {
                                                    BannerContainer.removeAllViews();
                                                    BannerContainer.addView(amBanner);
                                                } catch (Exception e2) {
                                                    e2.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int i) {
                                                super.onAdFailedToLoad(i);
                                                Log.e("AMBanner", "Error-" + i);
                                                // Both networks failed, so the chain ends in the
                                                // promotion banner.
                                                sdkBanner(context, BannerContainer);
                                            }
                                        });
                                    } else {
                                        sdkBanner(context, BannerContainer);
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        Log.e("Native Ad", "Loaded");
                                        BannerContainer.removeAllViews();
                                        // adView here is the static field, read when the callback
                                        // runs.
                                        BannerContainer.addView(adView);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            };
                            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else if (!appPrefrence.getAM_Adaptive_Banner().equals("")) {
                        // This local hides the static field for the rest of the branch, so the
                        // listeners below refer to the AdMob view.
                        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
                        adView.setAdSize(getAdSize(context));
                        adView.setAdUnitId(appPrefrence.getAM_Adaptive_Banner());
                        adView.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(adView);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e("AMBanner", "Error-" + i);
                                sdkBanner(context, BannerContainer);
                            }
                        });
                    } else {
                        sdkBanner(context, BannerContainer);
                    }
                } else {
                    // The priority is neither AM nor FB in any letter case, so no network request
                    // is made.
                    sdkBanner(context, BannerContainer);
                }
            } else {
                // With ads switched off, the cross-promotion banner is still shown when
                // PromoData.topApps has entries.
                sdkBanner(context, BannerContainer);
            }

        } catch (Exception e) {
            // Catches only exceptions thrown while setting up the first request, such as a failing
            // preference read or a bad cast in getAdSize. Exceptions inside listeners run later
            // and never reach this catch.
            e.printStackTrace();
        }
    }

    /**
     * Shows a large native ad in BannerContainer and hides the imageView placeholder once
     * something fills the container. Under AM priority the order is the AdMob large template, then
     * the Facebook 300-height native ad, then sdkNative. Under FB priority Facebook comes first.
     * Unlike the other two entry points, when the switch is not "on" nothing is requested and
     * nothing is changed. An unknown priority value goes to sdkNative.
     */
    public static void NativeAdd(final Context context, final ViewGroup BannerContainer, final ViewGroup imageView) {
        // Built before the try, so an exception from the constructor reaches the caller instead of
        // being printed and swallowed.
        final AppPrefrence appPrefrence = new AppPrefrence(context);
        try {
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        // Inflated with attachToRoot false, so the template stays detached until
                        // an ad loads, and a failed load leaves the container as it was.
                        final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                        // The layout holds both a large and a small template. This method shows
                        // the large one and hides the small one, while NativeBannerAds does the
                        // opposite.
                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                        TemplateView smallNativeTemplate = MainMenu.findViewById(R.id.my_template_small);
                        smallNativeTemplate.setVisibility(View.GONE);
                        // Kept hidden until an ad is bound to it, so an empty template is never
                        // visible.
                        nativeAdLayout.setVisibility(View.GONE);
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                // An empty builder gives a style that sets nothing, so the
                                // template keeps the look from its layout.
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(MainMenu);
                                nativeAdLayout.setVisibility(View.VISIBLE);
                                // The placeholder is hidden only on success. A failure path leaves
                                // it in place until a later fallback decides.
                                imageView.setVisibility(View.GONE);
                                nativeAdLayout.setStyles(styles);
                                nativeAdLayout.setNativeAd(unifiedNativeAd);
                            }
                        });
                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                Log.e("AMNative", "Error-" + i);
                                nativeAdLayout.setVisibility(View.GONE);

                                // An empty Facebook native id skips straight to sdkNative. That
                                // method shows the placeholder only when PromoData.topApps has no entries.
                                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    // A new NativeAd is created for each attempt. It is held only
                                    // by this variable and the listener below.
                                    final NativeAd nativeAd = new NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            sdkNative(context, BannerContainer, imageView);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                // render builds the whole ad view from the loaded
                                                // NativeAd using the SDK's HEIGHT_300 template, so
                                                // no layout of this app is used for the Facebook
                                                // path.
                                                View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                                Log.e("Native Ad", "Loaded");
                                                imageView.setVisibility(View.GONE);
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(view);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {
                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {
                                        }

                                        @Override
                                        public void onMediaDownloaded(Ad ad) {
                                        }
                                    };
                                    // Starts the Facebook load from inside the AdMob failure
                                    // handler, so the two networks are asked one after the other
                                    // and never in parallel.
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    sdkNative(context, BannerContainer, imageView);
                                }
                            }
                        });

                        // Both the success and failure handlers are registered on the builder
                        // before builder.build() is called and the request is issued.
                        AdLoader adLoader = builder.build();
                        // The loader is a local and is not kept after this line. Results come back
                        // only through the two handlers registered above.
                        adLoader.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                    } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        final NativeAd nativeAd = new NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                sdkNative(context, BannerContainer, imageView);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    BannerContainer.removeAllViews();
                                    imageView.setVisibility(View.GONE);
                                    BannerContainer.addView(view);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }
                        };
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                    } else {
                        // Neither native id is set, so the promotion view or the placeholder is
                        // shown at once.
                        sdkNative(context, BannerContainer, imageView);
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        final NativeAd nativeAd = new NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    // The AdMob template is inflated only after Facebook has
                                    // failed, so no template view is created when Facebook
                                    // succeeds.
                                    final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                                    final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                                    TemplateView smallNativeTemplate = MainMenu.findViewById(R.id.my_template_small);
                                    smallNativeTemplate.setVisibility(View.GONE);
                                    nativeAdLayout.setVisibility(View.GONE);
                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                        @Override
                                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(MainMenu);
                                            imageView.setVisibility(View.GONE);
                                            nativeAdLayout.setVisibility(View.VISIBLE);
                                            nativeAdLayout.setStyles(styles);
                                            nativeAdLayout.setNativeAd(unifiedNativeAd);
                                        }
                                    });
                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(int i) {
                                            Log.e("AMNative", "Error-" + i);

                                            nativeAdLayout.setVisibility(View.GONE);
                                            // Both networks failed. sdkNative shows a promotion
                                            // entry, or reveals the placeholder when there are
                                            // none.
                                            sdkNative(context, BannerContainer, imageView);
                                        }
                                    });
                                    AdLoader adLoader = builder.build();
                                    adLoader.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                                } else {
                                    sdkNative(context, BannerContainer, imageView);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    // If render or addView throws, the exception is printed and
                                    // the container keeps its previous content. No fallback is
                                    // tried.
                                    View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    BannerContainer.removeAllViews();

                                    imageView.setVisibility(View.GONE);
                                    BannerContainer.addView(view);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }
                        };
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                    } else if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                        TemplateView smallNativeTemplate = MainMenu.findViewById(R.id.my_template_small);
                        smallNativeTemplate.setVisibility(View.GONE);
                        nativeAdLayout.setVisibility(View.GONE);
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(MainMenu);
                                imageView.setVisibility(View.GONE);
                                nativeAdLayout.setVisibility(View.VISIBLE);
                                nativeAdLayout.setStyles(styles);
                                nativeAdLayout.setNativeAd(unifiedNativeAd);
                            }
                        });
                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                Log.e("AMNative", "Error-" + i);
                                nativeAdLayout.setVisibility(View.GONE);
                                sdkNative(context, BannerContainer, imageView);
                            }
                        });
                        AdLoader adLoader = builder.build();
                        adLoader.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                    } else {
                        sdkNative(context, BannerContainer, imageView);
                    }
                } else {
                    // The priority is neither AM nor FB, so the promotion view is used without any
                    // network request.
                    sdkNative(context, BannerContainer, imageView);
                }
            }
        } catch (Exception e) {
            // As in BannerAds, only synchronous setup errors land here. Failures inside callbacks
            // are handled, or printed, where they happen.
            e.printStackTrace();
        }
    }

    /**
     * Shows a compact native ad. It follows the same order as NativeAdd, but uses the small AdMob
     * template, the Facebook native-banner id with its 120-height template, and sdkNativeBanner as
     * the last resort. The AdMob request uses the same id getter as NativeAdd. Unlike NativeAdd,
     * it also calls sdkNativeBanner when the switch is off or the priority is unknown.
     */
    public static void NativeBannerAds(final Context context, final ViewGroup BannerContainer, final ViewGroup imageView) {
        final AppPrefrence appPrefrence = new AppPrefrence(context);
        try {
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);

                        // Here the small template is the one shown, and the large one is hidden.
                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                        TemplateView largeNativeTemplate = MainMenu.findViewById(R.id.my_template_large);
                        largeNativeTemplate.setVisibility(View.GONE);
                        nativeAdLayout.setVisibility(View.GONE);
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(MainMenu);
                                imageView.setVisibility(View.GONE);
                                nativeAdLayout.setVisibility(View.VISIBLE);
                                nativeAdLayout.setStyles(styles);
                                nativeAdLayout.setNativeAd(unifiedNativeAd);
                            }
                        });
                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                // Hides the small template before trying the next network, so the
                                // view never shows empty.
                                nativeAdLayout.setVisibility(View.GONE);
                                Log.e("AMNativeBanner", "Error-" + i);
                                // The Facebook native-banner id is checked, not the big native id,
                                // so both Facebook ids must be set to cover both entry points.
                                if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                                    final NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());

                                            sdkNativeBanner(context, BannerContainer, imageView);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                // HEIGHT_120 selects the SDK's compact native-banner
                                                // template, rendered entirely by the Facebook SDK.
                                                View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                                BannerContainer.removeAllViews();
                                                // Only the Facebook success paths set the ads_back
                                                // background and 5-pixel padding on the container.
                                                // These stay on the container after later content
                                                // replaces this view, and AdMob or promotion content
                                                // shown first never gets them.
                                                BannerContainer.setBackgroundResource(R.drawable.ads_back);
                                                BannerContainer.setPadding(5, 5, 5, 5);
                                                BannerContainer.addView(view);
                                                imageView.setVisibility(View.GONE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {
                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {
                                        }

                                        @Override
                                        public void onMediaDownloaded(Ad ad) {
                                        }
                                    };
                                    // The Facebook load is started from inside the AdMob failure
                                    // handler, so the two requests run in sequence.
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    sdkNativeBanner(context, BannerContainer, imageView);
                                }
                            }
                        });

                        AdLoader adLoader = builder.build();
                        adLoader.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                    } else if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                        // The AdMob id is empty under AM priority, so the Facebook native banner
                        // is tried alone.
                        final NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                sdkNativeBanner(context, BannerContainer, imageView);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.setBackgroundResource(R.drawable.ads_back);
                                    BannerContainer.setPadding(5, 5, 5, 5);
                                    BannerContainer.addView(view);
                                    imageView.setVisibility(View.GONE);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }
                        };
                        // Its result arrives in the listener above, where an error leads to
                        // sdkNativeBanner.
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                    } else {
                        sdkNativeBanner(context, BannerContainer, imageView);
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // FB priority puts the Facebook native banner first and AdMob second.
                    if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                        final NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {

                                Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    // The template is inflated only on the Facebook failure path,
                                    // so nothing is built unless it is needed.
                                    final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);

                                    final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                                    TemplateView largeNativeTemplate = MainMenu.findViewById(R.id.my_template_large);
                                    largeNativeTemplate.setVisibility(View.GONE);
                                    nativeAdLayout.setVisibility(View.GONE);
                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                        @Override
                                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(MainMenu);
                                            imageView.setVisibility(View.GONE);
                                            nativeAdLayout.setVisibility(View.VISIBLE);
                                            nativeAdLayout.setStyles(styles);
                                            nativeAdLayout.setNativeAd(unifiedNativeAd);
                                        }
                                    });
                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(int i) {
                                            nativeAdLayout.setVisibility(View.GONE);
                                            Log.e("AMNativeBanner", "Error-" + i);
                                            // Both networks failed, so the small promotion view or
                                            // the placeholder is the final state.
                                            sdkNativeBanner(context, BannerContainer, imageView);
                                        }
                                    });
                                    AdLoader adLoader = builder.build();
                                    adLoader.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                                } else {
                                    sdkNativeBanner(context, BannerContainer, imageView);
                                }

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.setBackgroundResource(R.drawable.ads_back);
                                    BannerContainer.setPadding(5, 5, 5, 5);
                                    BannerContainer.addView(view);
                                    imageView.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }
                        };
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                    } else if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);

                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                        TemplateView largeNativeTemplate = MainMenu.findViewById(R.id.my_template_large);
                        largeNativeTemplate.setVisibility(View.GONE);
                        nativeAdLayout.setVisibility(View.GONE);
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(MainMenu);
                                imageView.setVisibility(View.GONE);
                                nativeAdLayout.setVisibility(View.VISIBLE);
                                nativeAdLayout.setStyles(styles);
                                nativeAdLayout.setNativeAd(unifiedNativeAd);
                            }
                        });
                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                nativeAdLayout.setVisibility(View.GONE);
                                Log.e("AMNativeBanner", "Error-" + i);
                                sdkNativeBanner(context, BannerContainer, imageView);
                            }
                        });
                        AdLoader adLoader = builder.build();
                        adLoader.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                    } else {
                        sdkNativeBanner(context, BannerContainer, imageView);
                    }
                } else {
                    // The priority is neither AM nor FB, so the promotion view is used directly.
                    sdkNativeBanner(context, BannerContainer, imageView);
                }
            } else {
                // The ads switch is off, yet the small promotion view is still shown when entries
                // exist.
                sdkNativeBanner(context, BannerContainer, imageView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an anchored adaptive AdMob size for the current orientation, using the full display
     * width in density-independent pixels regardless of the container's width. The context must be
     * an Activity, because any other Context fails the cast with ClassCastException.
     */
    public static com.google.android.gms.ads.AdSize getAdSize(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics with the display's pixel width and density scale used just
        // below.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give dp, truncated by the cast. For example, 1080 pixels at
        // density 2.75 is 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    // Alternates between the first two cross-promotion entries on each call
    public static int sdkPos = 0;

    /**
     * Does nothing when PromoData.topApps is null or empty, leaving the container as it was. Otherwise it
     * replaces the container content with one entry picked by sdkPos.
     */
    public static void sdkBanner(final Context context, ViewGroup BannerContainer) {

        // The index advances only when there are entries, so an empty list leaves sdkPos
        // unchanged.
        if (PromoData.topApps != null && PromoData.topApps.size() != 0) {

            // With exactly one entry, sdkPos becomes 0 (size 1 minus 1), which keeps the get calls
            // below in range even if an earlier call left it at 1.
            if (PromoData.topApps.size() == 1) {
                sdkPos = PromoData.topApps.size() - 1;
            } else {
                // With two or more entries the index flips: 0 becomes 1, and anything else becomes
                // 0. So successive calls across all three promotion methods show entry 1, then 0,
                // then 1. Entries after the second are never shown.
                if (sdkPos == 0) {
                    sdkPos++;
                } else {
                    sdkPos = 0;
                }
            }

            // Inflated without attaching, then added only after every field has been filled.
            View view = LayoutInflater.from(context).inflate(R.layout.sdk_banner_ads, BannerContainer, false);

            ImageView icon = view.findViewById(R.id.icon);
            TextView primary = view.findViewById(R.id.primary);


            // Glide loads the logo asynchronously into the icon, so the view is added before the
            // image has arrived.
            Glide.with(context).load(PromoData.topApps.get(sdkPos).getLogo()).into(icon);
            primary.setText(PromoData.topApps.get(sdkPos).getAppName());

            // The package name is copied into a final local, so a tap opens the entry that was
            // shown even after sdkPos has moved on.
            final String packagename = PromoData.topApps.get(sdkPos).getPackageName();
            view.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A market details URI for the entry's package. When no installed app handles
                    // it, ActivityNotFoundException is caught and the tap does nothing.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packagename));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Clearing before adding replaces any earlier ad or promotion instead of stacking
            // views.
            BannerContainer.removeAllViews();
            BannerContainer.addView(view);
        }
    }

    /**
     * Shows one entry as a large native view. When PromoData.topApps has entries, the imageView placeholder is
     * hidden. When it is null or empty, only the placeholder is made visible.
     */
    public static void sdkNative(final Context context, ViewGroup BannerContainer, ViewGroup imageView) {
        // The placeholder handling mirrors sdkNativeBanner. Entries present hide it, and no
        // entries reveal it without touching the container.
        if (PromoData.topApps != null && PromoData.topApps.size() != 0) {

            imageView.setVisibility(View.GONE);

            // The same index rule as sdkBanner, sharing the one static sdkPos, so calls to any of
            // the three methods move the same alternation.
            if (PromoData.topApps.size() == 1) {
                sdkPos = PromoData.topApps.size() - 1;
            } else {
                if (sdkPos == 0) {
                    sdkPos++;
                } else {
                    sdkPos = 0;
                }
            }

            // Uses the large promotion layout, which adds a media image and a body text to what
            // the banner layout shows.
            View view = LayoutInflater.from(context).inflate(R.layout.sdk_large_native_ads, BannerContainer, false);

            ImageView media_view = view.findViewById(R.id.media_view);
            ImageView icon = view.findViewById(R.id.icon);
            TextView primary = view.findViewById(R.id.primary);
            TextView body = view.findViewById(R.id.body);


            // The banner drawable shows while the promo image loads.
            Glide.with(context).load(PromoData.topApps.get(sdkPos).getPromoBanner())
                    .placeholder(R.drawable.banner)
                    .into(media_view);
            Glide.with(context).load(PromoData.topApps.get(sdkPos).getLogo()).into(icon);
            primary.setText(PromoData.topApps.get(sdkPos).getAppName());
            // The short description fills the body text below the name.
            body.setText(PromoData.topApps.get(sdkPos).getShortDiscription());

            final String packagename = PromoData.topApps.get(sdkPos).getPackageName();
            // The same store-opening handler as in sdkBanner, bound to the package captured above.
            view.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packagename));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });

            // The container's previous children, such as a failed ad template, are dropped here.
            BannerContainer.removeAllViews();
            BannerContainer.addView(view);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one entry in the small native layout with icon, name and short description, or reveals
     * the placeholder when there are no entries. Unlike the other two promotion methods, it first
     * requires the context to be an Activity and returns early if that Activity is finishing or
     * destroyed. It is reached from ad callbacks that run after the request began, by which point
     * the screen may have closed.
     */
    public static void sdkNativeBanner(final Context context, ViewGroup BannerContainer, ViewGroup imageView) {
        // A non-Activity context throws ClassCastException here. When reached from a callback, no
        // catch in this class surrounds the call.
        Activity activity = (Activity) context;
        // Returning here also leaves the placeholder and the container unchanged, and sdkPos does
        // not advance.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (PromoData.topApps != null && PromoData.topApps.size() != 0) {

            // Entries exist, so the placeholder is hidden before the promotion view is built.
            imageView.setVisibility(View.GONE);

            // The same alternation as the other two methods, on the shared sdkPos.
            if (PromoData.topApps.size() == 1) {
                sdkPos = PromoData.topApps.size() - 1;
            } else {
                if (sdkPos == 0) {
                    sdkPos++;
                } else {
                    sdkPos = 0;
                }
            }

            // Uses the small promotion layout, which has icon, name and a secondary line, but no
            // media image.
            View view = LayoutInflater.from(context).inflate(R.layout.sdk_small_native_ads, BannerContainer, false);

            ImageView icon = view.findViewById(R.id.icon);
            TextView primary = view.findViewById(R.id.primary);
            TextView secondary = view.findViewById(R.id.secondary);


            Glide.with(context).load(PromoData.topApps.get(sdkPos).getLogo()).into(icon);
            primary.setText(PromoData.topApps.get(sdkPos).getAppName());
            // The short description goes into the secondary line under the app name.
            secondary.setText(PromoData.topApps.get(sdkPos).getShortDiscription());

            // Captured as a final local so that the click opens this entry even if a later call
            // changes sdkPos.
            final String packagename = PromoData.topApps.get(sdkPos).getPackageName();
            view.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packagename));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Replaces whatever the container held, which may include the background and padding
            // set by a Facebook success path. Those properties are not reset here.
            BannerContainer.removeAllViews();
            BannerContainer.addView(view);
        } else {
            // With no promotion entries, the placeholder is shown and the container keeps its
            // current children.
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
