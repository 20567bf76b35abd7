/*
 * Adapter for one bidding channel, built on the ad SDK. doInitSDK sets up the SDK and creates the
 * native loader that every load method uses, so it has to run first. loadAd picks a loader by the
 * item's PushType. Each loader reports through sendLoadResult and keeps the loaded ad in Redis
 * under the item's appUnit, except banners, which go to BannerManager. showAd picks the matching
 * show method, which reads that entry back. A missing entry gives a "cache error" play failure for
 * video, splash and template ads. Splash and feed ads are shown by starting separate activities
 * that get the item as an intent extra.
 */
package com.games.gp.sdks.ad.channel;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.games.gp.sdks.AdAPIV2;
import com.games.gp.sdks.Logger;
import com.games.gp.sdks.ad.models.PushType;
import com.games.gp.sdks.ad.util.Utils;
import com.games.gp.sdks.newad.BannerManager;
import com.games.gp.sdks.newad.BaseBid;
import com.games.gp.sdks.newad.BiddingItem;

import java.util.List;

public class TTBid extends BaseBid {

    /**
     * Set in doInitSDK and dereferenced by every load method, so loading before init throws a
     * NullPointerException.
     */
    private TTAdNative mTTAdNative;
    private View mConfirmView;
    private ViewGroup container;

    /**
     * Created eagerly and shared through getInstance.
     */
    private static TTBid Instance = new TTBid();

    public static TTBid getInstance() {
        return Instance;
    }

    @Override
    public void doInitSDK(String appId, String appKey, String ext) {
        // Uses AdAPIV2's current activity as the context for both SDK init and loader creation.
        TTAdSdk.init(AdAPIV2.getActivity(), new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build());
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdAPIV2.getActivity());
        // Success is sent as soon as the loader exists, without waiting for any SDK callback.
        sendInitResult(true);
    }

    @Override
    public boolean hasType(PushType type) {
        // Lists the same five types that loadAd and showAd handle; any other type is reported as
        // unsupported.
        switch (type) {
            case Video:
            case OpenAD:
            case NativeTemplate:
            case InformationFlow:
            case Banner:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void loadAd(final BiddingItem item) {
        // Types outside these cases do nothing, so no load result is ever sent for them.
        switch (item.type) {
            case Video:
                loadVideo(item);
                break;
            case OpenAD:
                loadOpenAd(item);
                break;
            case NativeTemplate:
                loadNativeTemplate(item);
                break;
            case InformationFlow:
                loadInformationFlow(item);
                break;
            case Banner:
                loadBanner(item);
                break;
        }
    }

    private void loadBanner(final BiddingItem item) {
        // Asks for one 320x50 express banner; the load result is sent only after rendering, not
        // when the ad arrives.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(item.appUnit)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(320.0F, 50.0F)
                .build();
        // Listeners get the load result when the ad renders, or a failure if it does not.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                sendLoadResult(false, code, msg, item);
                BannerManager.setBannerStatus(item.appUnit, false);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failed load with code 0 and clears the unit's
                // banner status.
                if (ads == null || ads.size() == 0) {
                    sendLoadResult(false, 0, "banner no fill", item);
                    BannerManager.setBannerStatus(item.appUnit, false);
                    return;
                }
                // Only the first ad is used, matching the count of 1 that was requested.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure becomes a load failure because, for banners, the load
                        // result waits on rendering.
                        sendLoadResult(false, code, msg, item);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered view is stored in BannerManager under the unit, which is
                        // where showBanner looks it up.
                        sendLoadResult(true, 0, "", item);
                        BannerManager.setBannerStatus(item.appUnit, true);
                        BannerManager.setBannerView(item.appUnit, view);
                    }
                });
                ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        // Picking any dislike reason hides the banner.
                        BannerManager.hideBanner();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
                // Rendering triggers onRenderSuccess or onRenderFail above, and those deliver the
                // load result.
                ad.render();
            }
        });
    }

    private void loadVideo(final BiddingItem item) {
        // Orientation is 2 when Utils.islandspace reports landscape and 1 otherwise. Two ads are
        // requested, but the callback receives a single ad.
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(item.appUnit)
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("钻石") //奖励的名称
                .setRewardAmount(10)   //奖励的数量
                .setUserID("user123") //用户id
                .setOrientation(Utils.islandspace(AdAPIV2.getActivity()) ? 2 : 1)
                .setMediaExtra("media_extra") //附加参数
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                sendLoadResult(false, code, msg, item);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Success is sent with code 1 before the listeners are attached; the ad is stored
                // only at the end of this callback.
                sendLoadResult(true, 1, "", item);
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Logger.i("rewardVideoAd show");
                        // A display event fires on show and a close event on onAdClose. The play
                        // result comes from reward verification, so a skipped video sends no play
                        // result here.
                        sendDisplayEvent(item);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.i("onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Logger.i("onAdClose");
                        sendCloseEvent(item);
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.i("onVideoComplete");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // On failure the code and message are joined, so code 10 with "fail"
                        // becomes "10___fail".
                        if(rewardVerify) {
                            sendPlayResult(true, "", item);
                        } else {
                            sendPlayResult(false, errorCode + "___" + errorMsg, item);
                        }
                    }

                    @Override
                    public void onVideoError() {
                        Logger.i("onVideoError");
                        sendPlayResult(false, "onVideoError", item);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.i("onSkippedVideo");
                    }
                });
                ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
                // Replaces any earlier ad stored under the same appUnit, and this entry is what
                // showVideo reads.
                Redis.setKey(item.appUnit, ttRewardVideoAd);
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    private void loadOpenAd(final BiddingItem item) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(item.appUnit)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The final argument is the load timeout; when it runs out, onTimeout reports a failed
        // load.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String msg) {
                sendLoadResult(false, code, msg, item);
            }

            @Override
            public void onTimeout() {
                sendLoadResult(false, 0, "开屏广告加载超时", item);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                if (ttSplashAd == null) {
                    sendLoadResult(false, 0, "开屏广告ad为null", item);
                    return;
                }
                sendLoadResult(true, 1, "", item);
                // Must come before showOpenAd, which reads the splash back from Redis and fails
                // the play if it is missing.
                Redis.setKey(item.appUnit, ttSplashAd);
                // splash ads are shown as soon as they are loaded
                showOpenAd(item);
            }
        }, 4000);
    }

    private void loadNativeTemplate(final BiddingItem item) {
        AdSlot adSlot =  new AdSlot.Builder()
                .setCodeId(item.appUnit)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(350,0) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640,320)//这个参数设置即可，不影响模板广告的size
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.i("initNativeAd onError =" + message);
                sendLoadResult(false, code, message, item);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
                if (ttNativeExpressAds == null || ttNativeExpressAds.size() == 0){
                    sendLoadResult(false, 0, "native template no fill", item);
                    return;
                }
                // This type reports success with code 0, while video, splash and feed report 1.
                sendLoadResult(true, 0, "", item);
                Logger.i("onNativeExpressAdLoad ");
                // Only the first ad is kept.
                Redis.setKey(item.appUnit, ttNativeExpressAds.get(0));
            }
        });
    }

    private void loadInformationFlow(final BiddingItem item) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(item.appUnit) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .build();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                sendLoadResult(false, code, msg, item);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list == null || list.size() == 0) {
                    sendLoadResult(false, 0, "feed no fill", item);
                    return;
                }
                // Stored before the success result, so a show triggered by that result already
                // finds the ad.
                Redis.setKey(item.appUnit, list.get(0));
                sendLoadResult(true, 1, "", item);
            }
        });
    }

    @Override
    public void showAd(final BiddingItem item) {
        // Any type outside these five is ignored, and no play result is sent for it.
        switch (item.type) {
            case Video:
                showVideo(item);
                break;
            case OpenAD:
                showOpenAd(item);
                break;
            case Banner:
                showBanner(item);
                break;
            case InformationFlow:
                showInformationFlow(item);
                break;
            case NativeTemplate:
                showNativeTemplate(item);
                break;
        }
    }

    /**
     * With no cached ad the play result is false.
     */
    private void showVideo(BiddingItem item) {
        // The cast assumes the entry under this appUnit is a reward video; an entry of another ad
        // type would throw ClassCastException.
        TTRewardVideoAd videoAd = (TTRewardVideoAd) Redis.getKey(item.appUnit);
        if(videoAd != null){
            // The play result arrives later, through the listeners attached in loadVideo.
            videoAd.showRewardVideoAd(AdAPIV2.getActivity());
        }else{

            Logger.i("视频没有准备好");
            sendPlayResult(false, "cache error", item);
        }
    }

    private void showOpenAd(BiddingItem item) {
        TTSplashAd splashAd = (TTSplashAd) Redis.getKey(item.appUnit);
        if (splashAd != null) {
            // item.revert must not be null. It is sent as a separate string extra and cleared on
            // the item before the item itself is attached.
            Intent intent = new Intent(AdAPIV2.getActivity(), TTSplashActivity.class);
            String revert = item.revert.toString();
            item.revert = null;
            intent.putExtra("revert", revert);
            intent.putExtra("ad_item", item);
            AdAPIV2.getActivity().startActivity(intent);
        } else {
            sendPlayResult(false, "cache error", item);
        }
    }

    private void showNativeTemplate(final BiddingItem item) {
        final TTNativeExpressAd expressAd = (TTNativeExpressAd) Redis.getKey(item.appUnit);
        if (expressAd == null) {
            Logger.i("expressAd is null");
            sendPlayResult(false, "cache error", item);
            return;
        }
        // This listener replaces any earlier one on the stored ad. The interstitial is shown only
        // after rendering succeeds, and the play result comes from onAdShow or onRenderFail.
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Logger.i("onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.i("onAdShow");
                sendPlayResult(true, "", item);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                sendPlayResult(false, msg, item);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                Logger.i("onRenderSuccess width=" + width + ",height=" + height);
                expressAd.showInteractionExpressAd(getActivity());
            }
        });
        expressAd.render();
    }

    private void showInformationFlow(BiddingItem item) {
        // Unlike the other show paths, this one does not read the stored feed ad and never sends a
        // cache error; the same revert handling as the splash path applies.
        Intent intent = new Intent(AdAPIV2.getActivity(), TTNativeExpressActivity.class);
        String revert = item.revert.toString();
        item.revert = null;
        intent.putExtra("revert", revert);
        intent.putExtra("ad_item", item);
        AdAPIV2.getActivity().startActivity(intent);
    }

    private void showBanner(BiddingItem item) {
        // Resets this channel's banner state before the unit's stored view is looked up.
        resetBanner(ChannelType.toutiao);
        View adView = BannerManager.getBannerView(item.appUnit);
        if(adView == null) {
            loadBanner(item);
            adView = BannerManager.getBannerView(item.appUnit);
        }
        // the banner load is asynchronous, so the view may still be missing here
        if(adView != null && adView.getParent() == null){
            // The view is added only when it has no parent, because Android throws
            // IllegalStateException when a view that already has a parent is added again.
            BannerManager.addBannerView(adView, item);
            adView.requestFocus();
        }
        // Runs whether or not a view was added.
        configBanner(item);
    }
}
