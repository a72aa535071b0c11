package com.lanmefen.shunlian.activity.finish;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.base.BaseActivity;

import app.StringDecoder;
import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class FinishAnimationActivity extends BaseActivity {
    public static String EXTRA_SOURCE = StringDecoder.decode("");
    public static String currentSource = "";
    @BindView(2131297368) public LottieAnimationView cleanAnimation;

    public final void launchFinishActivity() {
        FinishActivity.startFinish(this, currentSource);
        finish();
    }

    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initViews() {
        loadFinish("");
        this.cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                launchFinishActivity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventMessage<>(1011, new Pair<>(1, 1)));
        super.onBackPressed();
    }

    public static void startWithSource(Context context, String source) {
        currentSource = source;
        Intent intent = new Intent(context, FinishAnimationActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (this.cleanAnimation != null) {
            this.cleanAnimation.resumeAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LottieAnimationView lottieAnimationView = this.cleanAnimation;
        if (lottieAnimationView != null) {
            lottieAnimationView.clearAnimation();
            // the finish page opens when the animation ends, so it waits while the screen is away
            lottieAnimationView.pauseAnimation();
        }
    }
}
