/*
 * Robolectric tests of the page: start() feeds it three extras after a Parcel round trip, and the
 * tests check the rendered texts, the looping help video across pause, resume, close and destroy,
 * and what confirm does with no package names, an uninstalled package and an installed one.
 */
package com.meltara.speech.voicereadsdk.ui.activity.landing.read;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.resp.landing.LandingPageDetails;
import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SpeechVoiceReadPaperOpenFailureActivityTest {
    private ActivityController<SpeechVoiceReadPaperOpenFailureActivity> controller;
    private SpeechVoiceReadPaperOpenFailureActivity page;
    /**
     * The MediaPlayer the page creates, captured by the create listener in start().
     */
    private MediaPlayer video;

    /** Starts the page with extras that have crossed a parcel, as between processes. */
    private void start(String packageNames) {
        // Registers help.mp4 as a 1000 ms video with no preparation delay, so preparation
        // completes when the main looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("help.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> video = player);
        // Lenient fastjson text with single quotes and bare keys builds each extra.
        Intent intent = new Intent().putExtra("extra_landing_page_details", JSON.parseObject("{advertDetails:{adId:'ad7',"
                        + "advertTypeData:{sourcePackageNames:" + packageNames + "}}}", LandingPageDetails.class))
                .putExtra("extra_read_plan", JSON.parseObject("{reward:0.3,getCantReadData:{cantOpenTopText:'tip',"
                        + "cantOpenTitle:'Earn <b>${rewardName}</b>',cantOpenStepList:[{text:'<i>Copy</i>',button:'Go'},"
                        + "{text:'Paste'}],cantOpenStepVideo:'help.mp4',readLinkText:'${rewardName} of ${rewardNameAll}'}}",
                        ReadPlanData.ReadPlan.class))
                .putExtra("extra_total_reward", JSON.parseObject("{rewardCount:1.5,rewardName:'元'}", AdReward.class));
        // Writing and re-reading the Intent makes each extra go through JsonParcelable's
        // writeToParcel and its CREATOR, as a process hop would.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        controller = Robolectric.buildActivity(SpeechVoiceReadPaperOpenFailureActivity.class, intent).setup();
        page = controller.get();
    }

    private void confirm() {
        page.findViewById(R.id.xlx_voice_tv_confirm).performClick();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheExtrasLoopsTheVideoAndCloses() {
        start("[]");
        // The 0.3 reward shows as 0.3元 in the title, markup tags do not appear, and the first
        // step's button label lands on the confirm button.
        assertEquals("tip|Earn 0.3元|Copy|Paste|Go", text(R.id.xlx_voice_tv_tip) + "|" + text(R.id.xlx_voice_tv_title)
                + "|" + text(R.id.xlx_voice_tv_step1) + "|" + text(R.id.xlx_voice_tv_step2) + "|" + text(R.id.xlx_voice_tv_confirm));
        // Lets the zero-delay preparation finish so playback can start.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isLooping() && shadowOf(video).getState() == State.STARTED);
        controller.pause();
        assertEquals(State.PAUSED, shadowOf(video).getState());
        controller.resume();
        assertEquals(State.STARTED, shadowOf(video).getState());
        page.findViewById(R.id.xlx_voice_iv_close).performClick();
        assertTrue(page.isFinishing());
        // Destroying the page must release the player, which Robolectric reports as END.
        controller.destroy();
        assertEquals(State.END, shadowOf(video).getState());
    }

    @Test
    public void confirmToastsWithoutPackageNamesFallsBackWithoutTheAppAndOpensIt() {
        start("[]");
        confirm();
        // With an empty package list, confirm only toasts the ad id and copies nothing.
        assertEquals("包名未配置，请联系客服(ad7)", ShadowToast.getTextOfLatestToast());
        assertFalse(page.getSystemService(ClipboardManager.class).hasPrimaryClip());

        // start() builds a new page; the package is not installed yet, so confirm goes to the
        // store URI and the page stays open.
        start("['com.example.source']");
        confirm();
        assertEquals("market://details?id=com.example.source", shadowOf(page).getNextStartedActivity().getDataString());
        assertFalse(page.isFinishing());

        ComponentName launcher = new ComponentName("com.example.source", "com.example.source.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A launcher activity for the package makes it launchable.
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        confirm();
        // The link text fills ${rewardName} from the plan's 0.3 and ${rewardNameAll} from the
        // total reward's 1.5.
        assertEquals("0.3元 of 1.5元", page.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        // getNextStartedActivity pops queued intents, so this is the launch after the store intent
        // taken earlier.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(launcher, opened.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());
        assertTrue(page.isFinishing());
        assertEquals("链接已复制，请在微信任意聊天框粘贴阅读", ShadowToast.getTextOfLatestToast());
    }
}
