/*
 * Runs the launch screen. On create it starts a Retrofit fetch of promotion and ad settings and a
 * Volley fetch of another app list with video settings. When a network is present it also runs
 * AuthTask, whose values from the native methods feed AuthHelper calls; after that, a POST fetches
 * the socket server address. startNavigationTimer then connects the socket and, after five
 * seconds, opens SkipActivity or StartActivity depending on whether AppData.allApps was filled.
 * Over the socket, a connect event emits a register message, the register reply sends a config
 * message, and the config reply stores an RTC address and stops the countdown; state is shared
 * through class-level holders and AppController.
 */
package com.priratia.videocalllivetalk.ActivityScreenClass;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.AppController;
import com.priratia.videocalllivetalk.LiveVideoCall.utils.CommonClass;
import com.priratia.videocalllivetalk.LiveVideoCall.utils.RxScheduler;
import com.priratia.videocalllivetalk.R;
import com.priratia.videocalllivetalk.sdkData.APIClient;
import com.priratia.videocalllivetalk.sdkData.APIInterface;
import com.priratia.videocalllivetalk.sdkData.AccountwiseApp;
import com.priratia.videocalllivetalk.sdkData.AllHotlink;
import com.priratia.videocalllivetalk.sdkData.AppPrefrence;
import com.priratia.videocalllivetalk.sdkData.CrossPlatformDatum;
import com.priratia.videocalllivetalk.sdkData.JsonData;
import com.priratia.videocalllivetalk.sdkData.SdkMainModel;
import com.priratia.videocalllivetalk.sdkData.VideoAd;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import retrofit2.Call;
import retrofit2.Callback;

import unnamed.AppModel;
import unnamed.SessionConfig;
import unnamed.AuthHelper;
import unnamed.DialogHelper;
import unnamed.AppData;
import unnamed.VideoList;
import unnamed.NetworkChecker;
import unnamed.PromoData;
import unnamed.SocketListener;
import unnamed.SocketManager;
import unnamed.SocketEvent;

/**
 * Registers itself as the SocketListener in connectSocket: call receives server messages and
 * onSocketEvent receives connection events.
 */
public class SplashActivity extends AppCompatActivity implements SocketListener {
    static {
    // Runs when the class is first initialised, before any native method below can be invoked;
    // without it those calls throw UnsatisfiedLinkError.
    System.loadLibrary("conference-video");
  }
    public String tag = SplashActivity.class.getSimpleName();
    /**
     * rootJson, dataJson and the three arrays keep the pieces of the last fetchAdsData response;
     * each successful parse overwrites them.
     */
    public JSONObject rootJson;
    public JSONObject dataJson;
    public JSONArray crossPlatformArray;
    public JSONArray hotlinkArray;
    public JSONArray accountwiseArray;
    public JsonObjectRequest configRequest;
    /**
     * Created in onCreate and used for configRequest; fetchAdsData builds its own queue instead.
     */
    public RequestQueue requestQueue;
    /**
     * JSON body for configRequest, built in startServerUrlRequest and returned as UTF-8 bytes by
     * getBody; it stays null if building it failed, and then no body is sent.
     */
    public String requestBody;
    /**
     * Prefix for the generated video paths; it must be set before buildVideoPaths runs.
     */
    public String fakeVideoUrl;
    public AppPrefrence prefs;

    /**
     * Endpoint fetched by fetchAdsData with a GET; its parameters are already in the query, so no
     * body is sent.
     */
    public static String adsUrl = "https://sdk.example/sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.freefivestar.videocalltheworld&&DAId=25";

    public NetworkChecker netChecker;
    public SessionConfig sessionConfig;
    /**
     * Both are created in startNavigationTimer; handler is null until then, which onDestroy checks
     * for.
     */
    public CountDownTimer timeoutTimer;
    public Handler handler;

    /**
     * Lists taken from the Retrofit response body and copied into PromoData and AllAdsKeyPlace in
     * the onCreate callback; videoAds starts empty but is replaced by the body's list, which may
     * be null.
     */
    public List<CrossPlatformDatum> crossPlatformData;
    public List<AllHotlink> allHotlinks;
    public List<AccountwiseApp> accountwiseApps;
    public List<VideoAd> videoAds = new ArrayList<VideoAd>();

    /**
     * Initialises the shared SocketManager and adds this activity as a listener before connecting,
     * so that the connect event reaches onSocketEvent.
     */
    public void connectSocket() {
        SocketManager.getInstance().init();
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Emits {"en":"Mini_App_config","data":{...}} with the user id that call stored when the
     * register reply arrived; if building the JSON fails, the error is printed and nothing is
     * sent.
     */
    public void sendConfigEvent() {
        try {
            JSONObject data = new JSONObject();
            data.put("package", "com.priratia.videocalllivetalk");
            data.put("Id", sessionConfig.getUserId());
            data.put("app_name", getString(R.string.name));

            JSONObject json = new JSONObject();
            json.put("en", "Mini_App_config");
            json.put("data", data);
            SocketManager.getInstance().emit(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes this activity to SocketManager.disconnect; it is reached from onPause, onStop and
     * onDestroy, so finishing the activity calls it up to three times.
     */
    public void disconnectSocket() {
        SocketManager.getInstance().disconnect(this);
    }

    /**
     * Starts the timeout timer, connects the socket and opens the next screen after a delay.
     */
    public void startNavigationTimer() {
        // Counts down 15000 ms in 1000 ms ticks, so it logs up to 15 times; onFinish does nothing,
        // and call cancels the timer early once the config reply arrives.
        timeoutTimer = new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.e(tag, "TYAG");
            }

            public void onFinish() {
            }
        }.start();

        // Both listeners of the server address request lead here, so the socket connects after
        // that request completes or fails.
        connectSocket();

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // AppData.allApps is filled by the fetchAdsData parsers, and this class clears it
                // only when that response arrives; if the response is not in within 5000 ms, the
                // list still holds its earlier contents. A non-empty list opens SkipActivity and
                // an empty one opens StartActivity.
                if (!AppData.allApps.isEmpty())
                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                else
                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                // finish leads to onPause, onStop and onDestroy, and each of them disconnects the
                // socket.
                finish();
            }
        }, 5000);
    }

    /**
     * POSTs the package name to url and stores the address from the reply; both outcomes continue
     * into startNavigationTimer, so the screen proceeds whether the request succeeds or fails.
     */
    public final void startServerUrlRequest(String url) {

        try {
            JSONObject data = new JSONObject();
            data.put("package", "com.priratia.videocalllivetalk");

            // Only the body string is prepared here; JsonObjectRequest receives a null JSON object
            // below, and the body comes from the getBody override.
            requestBody = data.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Uri.Builder uri = Uri.parse(url).buildUpon();
        configRequest = new JsonObjectRequest(Request.Method.POST, uri.toString(), (JSONObject) null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Joins the reply's URL and PORT fields with a colon, so "host" and
                            // "3000" give "host:3000"; a missing field skips the store, but
                            // navigation still starts.
                            sessionConfig.setServerUrl(
                                    response.getString("URL") + ":" + response.getString("PORT"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startNavigationTimer();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Navigation starts first, so the screen advances whatever the error; the rest of
                // this method only inspects and logs the error.
                startNavigationTimer();

                error.printStackTrace();
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        // Decodes the error body using the charset named in the response headers.
                        final String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        final JSONObject user = new JSONObject(res);
                        Log.e("", "");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (error instanceof NoConnectionError || error instanceof ServerError
                        || error instanceof AuthFailureError || error instanceof NetworkError
                        || error instanceof ParseError || error instanceof TimeoutError) {
                }
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as JSON because getBody below supplies the raw bytes.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {
                    // The body is null when requestBody could not be built; an encoding failure is
                    // logged through VolleyLog and also sends no body.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (Exception uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };
        // 30000 ms initial timeout, one retry and backoff multiplier 1.0: the retry's timeout
        // grows by 30000 × 1.0 to 60000 ms, so a silent server delays navigation by about 90
        // seconds.
        configRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // The tag lets the queued request be cancelled as a group through RequestQueue.cancelAll.
        configRequest.setTag("MY_TAG");
        requestQueue.add(configRequest);
    }

    public void fetchAdsData() {
        // On success, rebuilds AppData.allApps and the three category lists, then reads the video
        // settings; an error is only logged.
        Request<String> request = new StringRequest(Request.Method.GET, adsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // allApps is cleared before the parsers append to it, so after a response it holds
                // the cross-platform, then hotlink, then account-wise entries, in that order.
                AppData.allApps.clear();
                if (response != null) {
                    try {
                        rootJson = new JSONObject(response);
                        // Each getString or getJSONArray call throws when its key is missing; the
                        // catch below then skips every later step. Lists already parsed stay
                        // filled, and later ones keep their previous contents.
                        AppData.adsShowFlag = rootJson.getString("ads_show_flag");
                        crossPlatformArray = rootJson.getJSONArray("Cross_platform_data");
                        parseCrossPlatformApps(crossPlatformArray);
                        hotlinkArray = rootJson.getJSONArray("All_hotlink");
                        parseHotlinkApps(hotlinkArray);
                        accountwiseArray = rootJson.getJSONArray("Accountwise_App");
                        parseAccountwiseApps(accountwiseArray);

                        dataJson = rootJson.getJSONObject("json_data");
                        fakeVideoUrl = dataJson.getString("Fake_video");
                        // Video_cnt arrives as a string and is parsed to an int; a non-numeric
                        // value throws NumberFormatException, which is caught below, so
                        // buildVideoPaths is skipped and Hot_Videos is not read.
                        AppData.videoCount = Integer.parseInt(dataJson.getString("Video_cnt"));
                        // Must come after the two lines above, because buildVideoPaths reads
                        // fakeVideoUrl and AppData.videoCount.
                        buildVideoPaths();
                        AppData.hotVideos = dataJson.getString("Hot_Videos");

                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", "onErrorResponse: " + error.getMessage());
            }
        });
        Volley.newRequestQueue(this).add(request);
        // 3000 ms timeout with one retry and multiplier 1.0, so the retry waits up to 6000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(3000, 1, 1.0F));
    }

    /**
     * Copies each object's AppName, PackageName, Logo and PromoBanner into an AppModel that is
     * added to both AppData.accountwiseApps and AppData.allApps. Only the category list is cleared
     * here; allApps is cleared by fetchAdsData. An object missing any key stops the loop, and the
     * items added before it remain.
     */
    public void parseAccountwiseApps(JSONArray accountwiseArray) {
        AppData.accountwiseApps.clear();
        try {
            for (int i = 0; i < accountwiseArray.length(); i++) {

                JSONObject obj = accountwiseArray.getJSONObject(i);
                AppModel bsmodel = new AppModel();

                String appName = obj.getString("AppName");
                String packeageName = obj.getString("PackageName");
                String logo = obj.getString("Logo");
                String promoBanner = obj.getString("PromoBanner");

                bsmodel.setAppName(appName);
                bsmodel.setPackageName(packeageName);
                bsmodel.setLogo(logo);
                bsmodel.setPromoBanner(promoBanner);

                AppData.accountwiseApps.add(bsmodel);
                AppData.allApps.add(bsmodel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same mapping as parseAccountwiseApps, but for AppData.crossPlatformApps; fetchAdsData calls
     * it first, so these entries come first in allApps.
     */
    public void parseCrossPlatformApps(JSONArray crossPlatformArray) {
        AppData.crossPlatformApps.clear();

        try {
            for (int i = 0; i < crossPlatformArray.length(); i++) {

                JSONObject obj = crossPlatformArray.getJSONObject(i);
                AppModel bsmodel = new AppModel();

                String appName = obj.getString("AppName");
                String packeageName = obj.getString("PackageName");
                String logo = obj.getString("Logo");
                String promoBanner = obj.getString("PromoBanner");

                bsmodel.setAppName(appName);
                bsmodel.setPackageName(packeageName);
                bsmodel.setLogo(logo);
                bsmodel.setPromoBanner(promoBanner);

                AppData.crossPlatformApps.add(bsmodel);
                AppData.allApps.add(bsmodel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same mapping again for AppData.hotlinkApps; it runs between the cross-platform and
     * account-wise parsers.
     */
    public void parseHotlinkApps(JSONArray hotlinkArray) {
        AppData.hotlinkApps.clear();

        try {
            for (int i = 0; i < hotlinkArray.length(); i++) {

                JSONObject obj = hotlinkArray.getJSONObject(i);
                AppModel bsmodel = new AppModel();

                String appName = obj.getString("AppName");
                String packeageName = obj.getString("PackageName");
                String logo = obj.getString("Logo");
                String promoBanner = obj.getString("PromoBanner");

                bsmodel.setAppName(appName);
                bsmodel.setPackageName(packeageName);
                bsmodel.setLogo(logo);
                bsmodel.setPromoBanner(promoBanner);

                AppData.hotlinkApps.add(bsmodel);
                AppData.allApps.add(bsmodel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one path per video, numbered from 1 to AppData.videoCount, to both AppData.videoUrls
     * and VideoList.urls; prefix P with a count of 2 gives P1/1.mp4 and P2/2.mp4. Nothing is
     * cleared first, so each call adds to the existing entries, and a count of 0 or less adds
     * nothing.
     */
    public final void buildVideoPaths() {
        for (int i = 1; i <= AppData.videoCount; i++) {

            String url = fakeVideoUrl + i + "/" + i + ".mp4";
            AppData.videoUrls.add(url);
            VideoList.urls.add(url);
        }
    }


    /**
     * Native entry points implemented in the library loaded by the static block; in this class
     * only AuthTask calls them.
     */
    public native String DescMode(String params);

    public native int IncValue();

    public native int PlusValue();

    public native int MultiValue();

    public native int decCode();

    public native int[] returnUser(int userinc, int userdec);

    public native int[] returnfibo(int value, String packageName, int key);

    /**
     * Takes the server message as a JSONObject in args[0] and dispatches on its en field; other en
     * values are ignored, and any failure while reading is printed.
     */
    @Override
    public void call(Object... args) {
        JSONObject obj = (JSONObject) args[0];
        Log.e(tag, "" + obj);

        try {
            String en = obj.getString("en");
            switch (en) {
                case "Mini_App_register":
                    JSONObject data = obj.getJSONObject("data");
                    // The socket id is stored in CommonClass on every register reply, including
                    // replies that do not lead to a config request.
                    CommonClass.SocketId = data.getString("socketid");
                    // onSocketEvent resets configState to 0 on each connect, and the config reply
                    // sets it to 1, so only register replies that arrive before the first config
                    // reply send the config event.
                    if (AppController.getInstance().configState == 0) {
                        sessionConfig.setUserId(data.getString("Id"));
                        sendConfigEvent();
                    }
                    break;
                case "Mini_App_config":
                    JSONObject configdata = obj.getJSONObject("data")
                            .getJSONObject("config_data");
                    // The state is set before the RTC address is read, so later register replies
                    // stop resending config even if that read throws.
                    AppController.getInstance().configState = 1;
                    sessionConfig.setRtcServerUrl(configdata.getString("GoogleRTC_server_url"));
                    // The countdown is cancelled through RxScheduler.runOnUi, and failures there
                    // are printed; navigation does not depend on this, because the handler in
                    // startNavigationTimer is separate from the timer.
                    RxScheduler.runOnUi(ApiResponse -> {
                        try {
                            timeoutTimer.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSocketEvent(SocketEvent event) {
        if (event.isConnected()) {
            Log.e("TAG", event.getMessage());
            try {
                AppController.getInstance().configState = 0;

                String androidId = Settings.Secure.getString(this.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                JSONObject user = new JSONObject();
                user.put("DeviceId", androidId);
                user.put("app_name", getString(R.string.name));
                user.put("package", "com.priratia.videocalllivetalk");
                user.put("version", sessionConfig.getVersion());
                user.put("d_type", "Android");
                user.put("kurento", "google1");

                JSONObject json = new JSONObject();
                json.put("en", "Mini_App_register");
                json.put("data", user);
                SocketManager.getInstance().emit(json);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gathers values from the native methods in onPreExecute, passes them to four AuthHelper calls
     * in the background, then starts the server address request; onCreate executes it only when a
     * network is reported.
     */
    public class AuthTask extends AsyncTask<Void, Integer, String> {
        public int firstInc, firstDec, secondInc, secondDec;
        public int multiResult, plusResult;
        public String fiboText, userText;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // IncValue and decCode are each called twice. The first pair feeds returnfibo and the
            // fibo-based AuthHelper calls, and the second pair feeds returnUser and the user-based
            // calls, so the order of these calls decides which value goes where.
            firstInc = IncValue();
            firstDec = decCode();
            int[] fiboArray = returnfibo(firstInc, "com.priratia.videocalllivetalk", firstDec);
            secondInc = IncValue();
            secondDec = decCode();
            multiResult = MultiValue();
            plusResult = PlusValue();
            int[] userArray = returnUser(secondInc, secondDec);
            // Arrays.toString turns each array into text such as "[1, 2, 3]", or "null" for a null
            // array; AuthHelper receives these strings.
            fiboText = Arrays.toString(fiboArray);
            userText = Arrays.toString(userArray);
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                // Each AuthHelper call has its own try, so a failure in one does not stop the
                // others. The key argument differs each time: "authentication" plus multiResult
                // here, plus plusResult next, plus the result of DescMode after that, and plain
                // "authentication" in the last call.
                AuthHelper.authFiboWithKey(fiboText, "authentication" + multiResult, DescMode("com.priratia.videocalllivetalk"), getApplicationContext(), firstInc, firstDec);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthHelper.authUserWithKey(userText, "authentication" + plusResult, DescMode("com.priratia.videocalllivetalk"), getApplicationContext(), secondInc, secondDec);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthHelper.authFibo(fiboText, "authentication" + DescMode("com.priratia.videocalllivetalk"), getApplicationContext(), firstInc, firstDec);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthHelper.authUser(userText, "authentication", (DescMode("com.priratia.videocalllivetalk") + secondInc + secondDec), getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null, and onPostExecute does not use it.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread after all four calls, whether or not they succeeded; it
            // needs sessionConfig, which onCreate assigns before executing this task.
            startServerUrlRequest(sessionConfig.getConfigUrl());
        }
    }

    /**
     * Starts three independent chains: the Retrofit promotion fetch, fetchAdsData, and, when
     * connected, AuthTask, which leads to the server address and the socket.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        requestQueue = Volley.newRequestQueue(this);

        prefs = new AppPrefrence(this);

        APIInterface serviceApi = APIClient.getClient().create(APIInterface.class);
        Call<SdkMainModel> appUpdate = serviceApi.doGetListResources();
        // This callback runs independently of the Volley requests and the navigation chain, so its
        // results may arrive after the next screen has opened.
        appUpdate.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                Log.e("SDKError", "" + t.getMessage());
            }

            @Override
            public void onResponse(Call<SdkMainModel> call, retrofit2.Response<SdkMainModel> response) {
                // The lists are cleared before the body is read; a null body or any failure below
                // leaves them empty or partly filled, because the single catch skips every
                // remaining step.
                PromoData.topApps.clear();
                PromoData.allApps.clear();
                AllAdsKeyPlace.videoAds.clear();
                try {
                    crossPlatformData = response.body().getCrossPlatformData();
                    allHotlinks = response.body().getAllHotlink();
                    accountwiseApps = response.body().getAccountwiseApp();
                    videoAds = response.body().getVideoAds();
                    if (!(allHotlinks == null) && !(allHotlinks.size() == 0)) {
                        for (int i = 0; i < allHotlinks.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(allHotlinks.get(i).getAppName());
                            crossPlatformDatum.setLogo(allHotlinks.get(i).getLogo());
                            crossPlatformDatum.setPackageName(allHotlinks.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(allHotlinks.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(allHotlinks.get(i).getShortDiscription());
                            // Only the first two hotlink entries become top apps; for example,
                            // five hotlinks give two top apps and add all five to allApps.
                            if (i < 2) {
                                PromoData.topApps.add(crossPlatformDatum);
                            }
                            PromoData.allApps.add(crossPlatformDatum);
                        }
                    }
                    // Cross-platform and account-wise entries go only to PromoData.allApps, after
                    // the hotlinks.
                    if (!(crossPlatformData == null) && !(crossPlatformData.size() == 0)) {
                        for (int i = 0; i < crossPlatformData.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(crossPlatformData.get(i).getAppName());
                            crossPlatformDatum.setLogo(crossPlatformData.get(i).getLogo());
                            crossPlatformDatum.setPackageName(crossPlatformData.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(crossPlatformData.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(crossPlatformData.get(i).getShortDiscription());
                            PromoData.allApps.add(crossPlatformDatum);
                        }
                    }
                    if (!(accountwiseApps == null) && !(accountwiseApps.size() == 0)) {
                        for (int i = 0; i < accountwiseApps.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(accountwiseApps.get(i).getAppName());
                            crossPlatformDatum.setLogo(accountwiseApps.get(i).getLogo());
                            crossPlatformDatum.setPackageName(accountwiseApps.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(accountwiseApps.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(accountwiseApps.get(i).getShortDiscription());
                            PromoData.allApps.add(crossPlatformDatum);
                        }
                    }
                    // With no hotlinks, topApps is still empty here and receives every entry of
                    // allApps instead.
                    if (!(PromoData.topApps == null) && PromoData.topApps.size() == 0) {
                        PromoData.topApps.addAll(PromoData.allApps);
                    }

                    JsonData jsonData = response.body().getJsonData();
                    // If getJsonData returned null, this line throws, and the catch skips the
                    // preference writes, the video ads and the interstitial loads.
                    PromoData.cf = jsonData.getCF();
                    PromoData.curl = jsonData.getCURL();
                    // Persists the ad flag and each ad unit value through AppPrefrence.
                    prefs.setAds_On_Off((response.body().getAdsShowFlag()));
                    prefs.setAM_FB_Priority(jsonData.getAMFBPriority());
                    prefs.setAM_AppID(jsonData.getAMAPPID());
                    prefs.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    prefs.setAM_BETA(jsonData.getAMBETA());
                    prefs.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    prefs.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    prefs.setAM_Adaptive_Banner(jsonData.getAMBANNER());
                    prefs.setFB_AppID(jsonData.getFBAppID());
                    prefs.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    prefs.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    prefs.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    prefs.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    prefs.setFB_BANNER_HOME(jsonData.getFBBANNER());

                    // Each entry is copied field by field into a new VideoAd before it is added to
                    // AllAdsKeyPlace.videoAds.
                    if (videoAds != null) {
                        for (int i = 0; i < videoAds.size(); i++) {
                            VideoAd bean = new VideoAd();
                            bean.setAppName(videoAds.get(i).getAppName());
                            bean.setAppLogo(videoAds.get(i).getAppLogo());
                            bean.setAppDescription(videoAds.get(i).getAppDescription());
                            bean.setVideoUrl(videoAds.get(i).getVideoUrl());
                            bean.setVideoSkipTime(videoAds.get(i).getVideoSkipTime());
                            bean.setAppDownloadLink(videoAds.get(i).getAppDownloadLink());
                            bean.setVideoRatio(videoAds.get(i).getVideoRatio());
                            bean.setAppRating(videoAds.get(i).getAppRating());
                            bean.setReviewUser(videoAds.get(i).getReviewUser());
                            bean.setDownloads(videoAds.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(bean);
                        }
                    }
                    // The interstitial loads are inside the same try, so they run only when every
                    // step above succeeded.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // sessionConfig must be assigned before AuthTask runs, because its onPostExecute and the
        // socket handlers read it; AppController also holds it for sharing.
        netChecker = new NetworkChecker(this);
        sessionConfig = new SessionConfig(this);
        AppController.getInstance().sessionConfig = sessionConfig;

        // Started before the network check, so this request is queued even when offline; a failure
        // is only logged.
        fetchAdsData();

        try {
            // If reading the display width fails, AppController's screenWidth keeps its earlier
            // value.
            AppController.getInstance().screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before the network dialog below, which is built with this stored activity.
        AppController.getInstance().currentActivity = this;

        // Without a network, neither AuthTask nor the server address request runs, so
        // startNavigationTimer is never reached and this screen does not navigate on its own.
        if (netChecker.isConnected()) {
            AuthTask authTask = new AuthTask();
            authTask.execute();
        } else {
            try {
                new DialogHelper.NetworkDialog(AppController.getInstance().currentActivity).create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removing the callbacks drops the pending navigation runnable, so a screen destroyed within
     * the 5000 ms delay does not start the next activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        disconnectSocket();
    }

    /**
     * Disconnects whenever the activity leaves the foreground; nothing here reconnects on resume,
     * because connectSocket is called only from startNavigationTimer.
     */
    @Override
    public void onPause() {
        super.onPause();

        disconnectSocket();
    }

    /**
     * Repeats the disconnect; onPause has already called it by this point.
     */
    @Override
    public void onStop() {
        super.onStop();

        disconnectSocket();
    }
}
