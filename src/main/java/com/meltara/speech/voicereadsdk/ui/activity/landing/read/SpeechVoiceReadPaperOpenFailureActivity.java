/*
 * Shows the help screen for a read task that could not be opened: a tip, a title with the reward
 * filled in, two step texts and a looping tutorial video, all taken from the read plan passed in
 * the Intent. The confirm button copies a read link to the clipboard, launches the first
 * configured source package and closes the screen, falling back through PackageLaunchFallback if
 * the launch throws. The video player is created in onCreate and then paused, replayed and
 * released with the lifecycle; bindVideoSurface reattaches it to the surface.
 */
package com.meltara.speech.voicereadsdk.ui.activity.landing.read;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.base.BaseVoiceActivity;
import com.meltara.speech.voicereadsdk.common.RewardHelper;
import com.meltara.speech.voicereadsdk.utils.ClipboardUtils;
import com.meltara.speech.voicereadsdk.utils.LayoutUtils;
import com.meltara.speech.voicereadsdk.utils.OnViewClickListener;
import com.meltara.speech.voicereadsdk.utils.PackageLaunchFallback;
import com.meltara.speech.voicereadsdk.utils.ToastUtils;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.resp.GetCantReadData;
import com.meltara.speech.voicereadsdk.bean.resp.distribute.AdvertDistributeDetails;
import com.meltara.speech.voicereadsdk.bean.resp.landing.LandingPageDetails;
import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayerFactory;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

import java.util.List;

public class SpeechVoiceReadPaperOpenFailureActivity extends BaseVoiceActivity {

    /**
     * Filled in onCreate from Intent extras and read later by the click listeners.
     */
    public AdvertDistributeDetails advertDetails;
    public ReadPlanData.ReadPlan readPlan;
    public AdReward reward;
    public AdReward totalReward;

    public IVideoPlayer videoPlayer;
    public SurfaceView surfaceView;
    public AspectRatioFrameLayout ratioFrame;

    // Re-attaches the video player to the surface.
    @Override
    public void bindVideoSurface() {
        VideoPlayerFactory.bindSurface(videoPlayer, surfaceView.getHolder());
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.xlx_voice_activity_read_paper_open_failure);

        // The landing-page, read-plan and total-reward extras must all be present, or the
        // dereferences here and below throw.
        advertDetails = ((LandingPageDetails) getIntent().getParcelableExtra("extra_landing_page_details")).getAdvertDetails();
        readPlan = getIntent().getParcelableExtra("extra_read_plan");
        totalReward = getIntent().getParcelableExtra("extra_total_reward");

        // All texts, steps and the video URL on this screen come from this object.
        GetCantReadData getCantReadData = readPlan.getGetCantReadData();

        LayoutUtils.setMarginTop(findViewById(R.id.xlx_voice_layout_content),
                getResources().getDimensionPixelOffset(R.dimen.xlx_voice_dp_56));

        ((TextView) findViewById(R.id.xlx_voice_tv_tip))
                .setText(getCantReadData.getCantOpenTopText());

        TextView tvTitle = findViewById(R.id.xlx_voice_tv_title);
        reward = RewardHelper.toAdReward(readPlan.getReward());
        // Fills "${rewardName}" before parsing the HTML, e.g. "Get ${rewardName}" with reward info
        // "10 coins" becomes "Get 10 coins".
        tvTitle.setText(HtmlCompat.fromHtml(getCantReadData.getCantOpenTitle()
                        .replace("${rewardName}", reward.getRewardInfo())
                , HtmlCompat.FROM_HTML_MODE_LEGACY));

        TextView tvStep1 = findViewById(R.id.xlx_voice_tv_step1);
        TextView tvStep2 = findViewById(R.id.xlx_voice_tv_step2);


        // The list must hold at least two steps; the first also supplies the confirm button text.
        List<GetCantReadData.StepData> cantOpenStepList = getCantReadData.getCantOpenStepList();

        tvStep1.setText(Html.fromHtml(cantOpenStepList.get(0).getText()));
        tvStep2.setText(Html.fromHtml(cantOpenStepList.get(1).getText()));


        TextView tvConfirm = findViewById(R.id.xlx_voice_tv_confirm);
        tvConfirm.setText(cantOpenStepList.get(0).getButton());
        tvConfirm.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                List<String> packageNames = advertDetails.getAdvertTypeData().getSourcePackageNames();
                // With no package names it only shows a toast naming the ad id; nothing is copied
                // or launched.
                if (ClipboardUtils.isEmpty(packageNames)) {
                    ToastUtils.show(String.format("包名未配置，请联系客服(%s)", advertDetails.getAdId()), false);
                } else {
                    // The link is copied before the launch, with both the per-plan and the total
                    // reward placeholders filled.
                    ClipboardUtils.copyText(SpeechVoiceReadPaperOpenFailureActivity.this,
                            readPlan.getGetCantReadData().getReadLinkText()
                                    .replace("${rewardName}", reward.getRewardInfo())
                                    .replace("${rewardNameAll}", totalReward.getRewardInfo()));

                    String packageName = packageNames.get(0);
                    try {
                        // getLaunchIntentForPackage returns null when the package has no launch
                        // intent, so setFlags then throws and control falls through to the
                        // fallback.
                        Intent open = getPackageManager().getLaunchIntentForPackage(packageName);
                        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(open);
                        // The screen closes once the other app has started; the toast is shown
                        // after finish is called.
                        finish();

                        ToastUtils.show("链接已复制，请在微信任意聊天框粘贴阅读", false);
                    } catch (Exception e) {
                        PackageLaunchFallback.openFallback(SpeechVoiceReadPaperOpenFailureActivity.this,
                                packageName);
                    }
                }
            }
        });

        findViewById(R.id.xlx_voice_iv_close)
                .setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        finish();
                    }
                });

        ratioFrame = findViewById(R.id.xlx_voice_ratio_frame);
        surfaceView = findViewById(R.id.xlx_voice_surface_view);


        // The player is attached to the ratio frame and surface before the URL is set and playback
        // starts.
        videoPlayer = VideoPlayerFactory.create(this);
        videoPlayer.attachRatioFrameLayout(ratioFrame);
        videoPlayer.attachSurface(surfaceView.getHolder());
        videoPlayer.setMediaUrl(getCantReadData.getCantOpenStepVideo());
        videoPlayer.setRepeatMode(1);
        videoPlayer.play();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and replaying in onResume keeps playback tied to whether the screen is
        // visible.
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.replay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen is destroyed; it is not used after this point.
        videoPlayer.release();
    }
}
