/*
 * Wraps the AnyThink ad SDK for one BaseActivity and exposes splash, reward video, full-screen and
 * half-screen interstitial, banner and native ads to the rest of the app. onCreate must run first:
 * it stores the instance as the static singleton, configures and initializes the SDK, creates the
 * shared Handler and starts a splash ad if a placement key was saved earlier. Each other format
 * follows init, then load, then a ready check, then show, and those steps do nothing while the
 * format's ad object is still null. Ad events are forwarded to WDUtils.callbackPlatform with
 * numeric codes, and several close or end events start loading the next ad.
 */
package com.wd.cn;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.wd.base.BaseActivity;
import com.wd.base.WDUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The class is its own listener for reward video, full-screen interstitial and banner events, so
 * the single onDeeplinkCallback below serves all three interfaces.
 */
public class TopOnUtils implements ATBannerListener, ATRewardVideoExListener, ATInterstitialExListener {
    private static final String TAG = "anythink";
    /**
     * Set only by the native network listener and cleared when a native video ends; isNativeReady
     * returns it as it stands.
     */
    private boolean native_load_success = false;
    private String userId;
    /**
     * Every method dereferences this, so nothing but getInstance may be called before onCreate.
     */
    private BaseActivity mActivity = null;
    ATRewardVideoAd mRewardVideoAd = null;
    ATBannerView mBannerView = null;
    ATInterstitial mInterstitialAd = null;
    ATInterstitial mHalfInterstitialAd = null;

    /**
     * Holds the instance that last ran onCreate; getInstance returns null until then, and the ad
     * listeners are registered with this reference rather than with this.
     */
    private static TopOnUtils singleInstance;

    ATNativeAdView anyThinkNativeAdView;
    NativeRender anyThinkRender;
    ImageView mCloseView;
    NativeAd mNativeAd;
    ATNative atNative;


    public static TopOnUtils getInstance() {
        return singleInstance;
    }


    /**
     * Static and created only once, bound to the Looper of the thread that first runs onCreate,
     * which therefore needs a Looper; onRewardedVideoAdClosed posts its delayed callback here.
     */
    protected static Handler handler;

    public void onCreate(BaseActivity mActivity, String appId, String appKey) {
        singleInstance = this;
        this.mActivity = mActivity;

        //支持多进程
        setTopOnWebview();


        /**
         * channel and sub-channel are set before "init".
         */
        ATSDK.setChannel("CN");
        ATSDK.setSubChannel("TT");
        // Turns on the SDK's network debug logging for every build.
        ATSDK.setNetworkLogDebug(true);

        // Runs the SDK's integration check before init, using the application context rather than
        // the activity.
        ATSDK.integrationChecking(mActivity.getApplicationContext());

        Log.d(TAG, appId+"_"+appKey);

        // runOnUiThread runs the block at once when onCreate is already on the UI thread;
        // otherwise init is queued and the rest of onCreate, splash loading included, continues
        // without waiting for it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ATSDK.init(mActivity, appId, appKey);
            }
        });

        if (handler == null){
            handler = new Handler();
        }

        //splash
        loadSplash();

    }

    /*
    Notification
     */
    public void openNotificationSetting(){
        // The intent carries both the standard settings extras and the "app_package"/"app_uid"
        // pair, which older Android versions read instead.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, mActivity.getApplicationInfo().uid);
        intent.putExtra("app_package", mActivity.getPackageName());
        intent.putExtra("app_uid", mActivity.getApplicationInfo().uid);

        // The settings screen opens only while notifications are disabled; when they are enabled
        // the call does nothing.
        if (!checkNotifySetting()){
            mActivity.startActivity(intent);
        }
    }

    public boolean checkNotifySetting(){
        return NotificationManagerCompat.from(mActivity).areNotificationsEnabled();
    }

    public void setUserId(String user_id){
        userId = user_id;
    }

    /*
    Splash
     */

    private void loadSplash(){
        // An empty key, the default when setSplashKey was never called, means no splash placement,
        // so nothing is created; a key saved now takes effect on the next onCreate.
        if (!"".equals(getSplshKey())){
            SplashUtils splash = new SplashUtils();
            splash.onCreate(mActivity);
            SplashUtils.getInstance().loadSplashAD(getSplshKey());
        }
    }

    private void setTopOnWebview() {
        // From Android P on, each process must give WebView its own data directory, and the suffix
        // must be set before any WebView is used in the process, which is why this runs before
        // ATSDK.init.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = mActivity.getPackageName();
            // The main process, whose name equals the package name, keeps the default directory,
            // so only secondary processes get a suffix.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

    }

    /*
    reward video
     */

    public void initRewardAD(String userId, String placementId){
        // Only creates the ad and attaches the listener; no request is made until loadRewardVideo
        // is called. Calling it again replaces the previous ad object.
        mRewardVideoAd = new ATRewardVideoAd(mActivity, placementId);
        Map<String,Object> local_map =  new HashMap<String,Object>();
        // The userId parameter, not the userId field, is passed to the SDK as the "user_id" local
        // extra.
        local_map.put("user_id",userId);  // User ID
        mRewardVideoAd.setLocalExtra(local_map);
        mRewardVideoAd.setAdListener(singleInstance);

    }

    public boolean isRewardVideoReady(){
        if (mRewardVideoAd!=null){
            return mRewardVideoAd.isAdReady();
        }
        return false;

    }

    /**
     * Shows nothing and raises no error when no ad is ready. alterString must not be null; an
     * empty string skips the centered toast shown before the video.
     */
    public void playRewardVideo(String alterString){
        if (mRewardVideoAd!=null &&  mRewardVideoAd.isAdReady()){
            if (!alterString.equals("")){
                Toast mToast = Toast.makeText(mActivity,alterString,Toast.LENGTH_LONG);
                mToast.setGravity (Gravity.CENTER, 0, 0);
                mToast.show();
            }
            mRewardVideoAd.show(mActivity);
        }
    }

    /**
     * Shows the ad created in initRewardAD under the given scenario, and does nothing if it is not
     * ready.
     */
    public void playRewardVideo(String placementId, String scenario){
        if (mRewardVideoAd!=null &&  mRewardVideoAd.isAdReady()){
            mRewardVideoAd.show(mActivity,scenario);
        }
    }

    public void loadRewardVideo(){
        if (mRewardVideoAd!=null){
            mRewardVideoAd.load();
        }
    }


    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i(TAG,"onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo)  {
        Log.i(TAG,"onRewardedVideoAdPlayStart:\n" +atAdInfo.toString());
        // Reports code 103 with an empty payload, then requests the next video right away so one
        // can be ready by the time this one closes.
        WDUtils.callbackPlatform(1, "", 103);
        //继续加载视频
        loadRewardVideo();
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        Log.i(TAG,"onRewardedVideoAdPlayEnd:\n" +atAdInfo.toString());

    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        Log.i(TAG,"onRewardedVideoAdPlayFailed error:" + adError.getFullErrorInfo());
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        Log.i(TAG,"onRewardedVideoAdClosed:\n" + atAdInfo.toString());
        // The close report, code 104, is sent 500 ms later through the static handler, which
        // exists only after onCreate.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                WDUtils.callbackPlatform(1, atAdInfo.toString(), 104);
            }
        }, 500);


    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        Log.i(TAG,"onRewardedVideoAdPlayClicked:\n" +atAdInfo.toString());
        // Clicks are reported with first argument 2 and code 138; interstitial clicks use 3 and
        // native clicks 4 with the same code.
        WDUtils.callbackPlatform(2, atAdInfo.toString(), 138);
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        Log.e(TAG,"onReward:\n" + atAdInfo.toString());
        // Reward granted is reported as code 105 with an empty payload.
        WDUtils.callbackPlatform(1, "", 105);

    }

    /**
     * Converts dp to pixels by multiplying by screen density and adding 0.5 before truncating,
     * which rounds to nearest for positive input: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public  int dip2px(float dpValue)
    {
        float density = mActivity.getResources().getDisplayMetrics().density;
        return (int)(dpValue * density + 0.5f);
    }

    /*
    fullscreen Interstitial ad
     */

    public void initInterAD(String placement_id){

        Log.d("[UnityAndroid]","初始化全屏插屏广告："+placement_id);

        //初始化广告
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialAd = new ATInterstitial(mActivity,placement_id);
                mInterstitialAd.setAdListener(singleInstance);
            }
        });

    }

    public void loadInterAD(){
        if(mInterstitialAd != null)
        {
            mInterstitialAd.load();
            Log.d("[UnityAndroid]","加载全屏插屏广告");
        }
    }

    public boolean isInterAdReady(){
        if (mInterstitialAd != null)
        {
            return mInterstitialAd.isAdReady();
        }
        return false;
    }

    public void playInterAd(){
        // The null test repeats the one inside isInterAdReady; when the ad is missing or not ready
        // the call is a silent no-op.
        if(mInterstitialAd != null && isInterAdReady())
        {
            mInterstitialAd.show(mActivity);
            Log.d("[UnityAndroid]","播放全屏插屏广告");
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        Log.i(TAG,"onInterstitialAdLoaded");
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        Log.d("[UnityAndroid]","加载全屏插屏广告成功");
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        Log.d("[UnityAndroid]","加载全屏插屏广告失败："+atAdInfo.toString());
        WDUtils.callbackPlatform(3, atAdInfo.toString(), 138);
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        // A shown interstitial is reported as code 108, for both full-screen and half-screen ads.
        WDUtils.callbackPlatform(1, atAdInfo.toString(), 108);

    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        Log.i(TAG, "onInterstitialAdClose:\n" + atAdInfo.toString());
        // Requests the next full-screen ad as soon as one closes, before reporting code 109, so
        // the next playInterAd can find it ready.
        if (this.mInterstitialAd != null) {
            loadInterAD();
        }

        WDUtils.callbackPlatform(1, atAdInfo.toString(), 109);


    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

        Log.i(TAG, "onInterstitialAdVideoStart:\n" + atAdInfo.toString());
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        Log.i(TAG, "onInterstitialAdVideoEnd:\n" + atAdInfo.toString());
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        Log.d("[UnityAndroid]","加载全屏插屏广告报错："+adError.getFullErrorInfo());
    }

    /*
    half-screen Interstitial ad
     */

    public void initHalfInterAD(String placement_id){
        // Same asynchronous creation as initInterAD, but with an anonymous listener, so
        // half-screen events never reach this class's interstitial callbacks; the log after this
        // block may run before the ad exists.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHalfInterstitialAd = new ATInterstitial(mActivity, placement_id);
                mHalfInterstitialAd.setAdListener(new ATInterstitialListener() {
                    @Override
                    public void onInterstitialAdLoaded() {
                        Log.d("[UnityAndroid]","加载半屏插屏广告成功");
                    }

                    @Override
                    public void onInterstitialAdLoadFail(AdError adError) {
                        Log.d("[UnityAndroid]","加载半屏插屏广告失败："+adError.toString());
                    }

                    @Override
                    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                        Log.i(TAG, "onInterstitialAdClicked:\n" + atAdInfo.toString());
                        WDUtils.callbackPlatform(3, atAdInfo.toString(), 138);
                    }

                    @Override
                    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                        WDUtils.callbackPlatform(1, atAdInfo.toString(), 108);
                    }

                    @Override
                    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                        Log.i(TAG, "onHalfInterstitialAdClose:\n" + atAdInfo.toString());
                        // Reloads the half-screen ad on close and then reports code 109, mirroring
                        // the full-screen close handling.
                        if (mHalfInterstitialAd != null) {
                            loadHalfInterAD();
                        }
                        WDUtils.callbackPlatform(1, atAdInfo.toString(), 109);
                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                    }

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                    }

                    @Override
                    public void onInterstitialAdVideoError(AdError adError) {
                        Log.d("[UnityAndroid]","加载半屏插屏广告报错："+adError.toString());
                    }
                });

            }
        });
        Log.d("[UnityAndroid]","初始化半屏插屏广告："+placement_id);
    }

    public void loadHalfInterAD(){
        if(mHalfInterstitialAd != null)
        {
            mHalfInterstitialAd.load();

            Log.d("[UnityAndroid]","加载半屏插屏广告");
        }
    }

    public boolean isHalfInterAdReady(){
        if (mHalfInterstitialAd != null)
        {

            Log.d("[UnityAndroid]","半屏插屏广告是否准备好："+mHalfInterstitialAd.isAdReady());

            // isAdReady is queried again here rather than reusing the value just logged.
            return mHalfInterstitialAd.isAdReady();
        }
        return false;
    }

    public void playHalfInterAd(){
        if(mHalfInterstitialAd != null && isHalfInterAdReady())
        {
            mHalfInterstitialAd.show(mActivity);
            Log.d("[UnityAndroid]","播放半屏插屏广告");
        }
    }

    //Banner
    public void initBannerAD(String placementId){
        // Each call builds a new banner view and adds another full-screen FrameLayout on top of
        // the activity content, so it is meant to run once per activity.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //The layout is centered at the bottom of the screen
                mBannerView = new ATBannerView(mActivity);
                int width = mActivity.getResources().getDisplayMetrics().widthPixels;
                // On a 1080 px wide screen the banner is 1080 × 270 px; gravity then pins it
                // bottom-center inside the MATCH_PARENT container.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, (int) (width / 4.0f));//Width: screen width; Height: 1 / 4 of screen width based on the aspect ratio of standard Banner
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                layoutParams.bottomMargin = 0;
                mBannerView.setLayoutParams(layoutParams);

                FrameLayout container = new FrameLayout(mActivity);
                container.addView(mBannerView);

                mActivity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                //Set the Placement ID
                mBannerView.setPlacementId(placementId);
                //Set listener
                mBannerView.setBannerAdListener(singleInstance);
            }

        });

    }

    public void loadBannerVideo(){

        // A request is skipped while one is already loading, so repeated calls do not stack loads;
        // nothing happens before initBannerAD has built the view.
        if (mBannerView!=null && !mBannerView.checkAdStatus().isLoading()){
            mBannerView.loadAd();
        }

    }

    public void destroyBannerVideo(){
        if (mBannerView!=null ){
            // The field keeps the destroyed view, so later calls on it still pass the null check.
            mBannerView.destroy();
        }

    }

    public boolean isBannerVideoReady(){
        if (mBannerView!=null){
            return  mBannerView.checkAdStatus().isReady();
        }
        return false;
    }

    public void setBannerVideo(boolean is_visible){
        if (mBannerView!=null)
            mBannerView.setVisibility( is_visible? View.VISIBLE:View.INVISIBLE );
    }

    @Override
    public void onBannerLoaded() {
    }

    @Override
    public void onBannerFailed(AdError adError) {
    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {

    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
        Log.i(TAG, "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + b);
    }

    //Native
    public void initNativeAD(String placementId){
        // The close icon must exist before the renderer gets it, and the native ad view is created
        // only on the first call and reused afterwards.
        initCloseView();
        anyThinkRender = new NativeRender(mActivity);
        anyThinkRender.setCloseView(mCloseView);

        // The listener only flips native_load_success; loaded ads are picked up later by
        // showNativeAD through getNativeAd.
        atNative = new ATNative(mActivity, placementId,  new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                native_load_success = true;
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                native_load_success = false;
            }
        });

        if (anyThinkNativeAdView==null){
            anyThinkNativeAdView = new ATNativeAdView(mActivity);
        }

    }

    /**
     * Requires initNativeAD first, since atNative is dereferenced. Asks for an ad 10 dp narrower
     * than the screen on each side and 210 dp tall: at density 2 on a 1080 px screen that is 1040
     * × 420 px.
     */
    public void loadNativeAD(){

        int dp10 =  dip2px(10);
        int dp230 = dip2px(230);

        int width = mActivity.getResources().getDisplayMetrics().widthPixels;

        Map<String, Object> localParams = new HashMap<>();
        localParams.put("key_width", width - dp10 * 2);
        localParams.put("key_height", dp230 - dp10 * 2);

        atNative.setLocalExtra(localParams);
        atNative.makeAdRequest();
    }

    /**
     * top_ratio is a fraction of screen height used as top margin: 0.5 on a 2340 px tall screen
     * places the ad 1170 px from the top. When no ad is cached the call only starts a load, and
     * the caller must call again later to show it.
     */
    public void showNativeAD(float top_ratio){
        int dp220 = dip2px(220);
        NativeAd atNativeAd = atNative.getNativeAd();

        if (atNativeAd != null) {
            if(anyThinkNativeAdView!=null ){

                // Clearing the view also detaches mCloseView, which must happen before addView
                // re-adds it below, since a child cannot have two parents.
                anyThinkNativeAdView.removeAllViews();

                // The ad view is attached to the activity only when it has no parent, on first
                // show or after the close button removed it, so repeated shows reuse one view with
                // the first call's margin.
                if (anyThinkNativeAdView.getParent() == null) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mActivity.getResources().getDisplayMetrics().widthPixels, dp220);
                    int top_margin =(int)(top_ratio * (mActivity.getResources().getDisplayMetrics().heightPixels));
                    layoutParams.width = mActivity.getResources().getDisplayMetrics().widthPixels;
                    layoutParams.setMargins(0,top_margin,0,0);
                    mActivity.addContentView(anyThinkNativeAdView, layoutParams);
                }
            }


            // The previous native ad is destroyed before being replaced, so only one is held at a
            // time.
            if (mNativeAd != null) {
                mNativeAd.destory();
            }
            mNativeAd = atNativeAd;

            mNativeAd.setNativeEventListener(new ATNativeEventExListener() {
                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    WDUtils.callbackPlatform(1, entity.toString(), 124);
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    WDUtils.callbackPlatform(4, entity.toString(), 138);
                }

                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                    // When a native video ends the next ad is requested and the ready flag
                    // cleared; a load callback arriving before the flag is reset would be
                    // overwritten.
                    loadNativeAD();
                    native_load_success = false;
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                }

                @Override
                public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
                    Log.i(TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
                }
            });

            mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {

                    // Detaching the view here is what makes the next showNativeAD add it to the
                    // activity again.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        view.removeAllViews();
                    }
                }

            });

            anyThinkRender.setWhetherSettingDownloadConfirmListener(false);
            // Rendering exceptions are swallowed, so the close button, visibility and prepare
            // steps below still run even if the ad content failed to render.
            try {
                mNativeAd.renderAdView(anyThinkNativeAdView, anyThinkRender);
            } catch (Exception e) {

            }
            anyThinkNativeAdView.addView(mCloseView);
            anyThinkNativeAdView.setVisibility(View.VISIBLE);
            // Registers the renderer's click view so the SDK tracks taps there; this runs after
            // rendering so that view has been created.
            mNativeAd.prepare(anyThinkNativeAdView, anyThinkRender.getClickView(), null);

        }
        else{
            loadNativeAD();
        }
    }

    /**
     * Clears the view and destroys the current ad, then starts a new request so a later
     * showNativeAD has something to show.
     */
    public void  destroyNativeAD(){
        if (anyThinkNativeAdView!= null){
            anyThinkNativeAdView.removeAllViews();
        }

        if (mNativeAd != null) {
            mNativeAd.destory();
            mNativeAd  =null;
        }
        loadNativeAD();
    }

    private void initCloseView(){
        // The close icon is built once and reused for every native ad: a 30 dp square with 5 dp
        // padding, placed 2 dp from the top-right corner.
        if (mCloseView == null) {
            mCloseView = new ImageView(mActivity);
            mCloseView.setImageResource(R.drawable.ad_close);

            int padding = dip2px( 5);
            mCloseView.setPadding(padding,padding,padding,padding);

            int width_height = dip2px(30);
            int margin = dip2px(2);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width_height, width_height);
            layoutParams.topMargin = margin;
            layoutParams.rightMargin = margin;
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            mCloseView.setLayoutParams(layoutParams);

        }

    }
    public boolean isNativeReady(){
        Log.d(TAG,"isNativeRead:" + native_load_success);
        return native_load_success;
    }

    public void setSplashKey(String placement_id){
        // Stored in preferences under "splash_key" so loadSplash can read it on the next onCreate.
        LocalDataUtils.setPrefString(mActivity.getApplicationContext(),"splash_key",placement_id);
    }

    public String getSplshKey(){
        // Returns "" when no key was saved, which loadSplash treats as no splash placement.
        return  LocalDataUtils.getPrefString(mActivity.getApplicationContext(),"splash_key","");
    }

}
