package com.lanmefen.shunlian.activity.notification;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;
import com.lanmefen.shunlian.base.BaseAnimActivity;
import com.lanmefen.shunlian.model.NotificationUIModel;

import app.StringDecoder;
import modules.app.core.db.NotificationDao;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.List;

public class NotificationAnimationActivity extends BaseAnimActivity {

    @BindView(R.id.clean_animation_bg)
    public LottieAnimationView cleanAnimation;
    @BindView(R.id.notification_progress)
    public ProgressBar notificationProgress;
    @BindView(R.id.notification_clean_progress_text)
    public TextView notificationText;


    public Disposable disposable;

    public NotificationDao notificationDao;

    @Override
    public int getLayoutId() {
        return 2131492920;
    }

    @Override
    public void initViews() {
        initToolbar();

        setTitleText(getString(2131821031));
        notificationDao = new NotificationDao(this);

        clearNotifications();
        setupAnimationListeners();
    }

    @Override
    public void onTitleBack() {
        if (notificationProgress.getProgress() < 100) {
            showExitDialog();
        } else {
            super.onTitleBack();
        }
    }

    @Override
    public void onBackPressed() {
        if (notificationProgress.getProgress() < 100) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop let go of the animation: bind it again and play it from the start
        cleanAnimation = findViewById(R.id.clean_animation_bg);
        setupAnimationListeners();
        cleanAnimation.playAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cleanAnimation != null) {
            cleanAnimation.clearAnimation();
            cleanAnimation.removeAllUpdateListeners();
            cleanAnimation.removeAllAnimatorListeners();
            cleanAnimation = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Deletes every stored notification record.
     */
    public final void clearNotifications() {
        try {
            List<NotificationUIModel> list = notificationDao.query();
            if (list != null && list.size() > 0) {
                for (NotificationUIModel notification : list) {
                    notificationDao.delete(notification.getPkg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setupAnimationListeners() {

        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {


                notificationText.setText(MessageFormat.format(StringDecoder.decode(""), 100));
                notificationProgress.setProgress(100);
                cleanAnimation.clearAnimation();
                goToFinish(NotificationAnimationActivity.this);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        cleanAnimation.addAnimatorUpdateListener((animation) -> {
            updateProgress(animation);
        });

    }

    private void updateProgress(ValueAnimator animation) {

        final float progress = (float) animation.getAnimatedValue();
        final int int_progress = Math.round(progress * 100);

        notificationText.setText(MessageFormat.format(StringDecoder.decode(""), int_progress));
        notificationProgress.setProgress(int_progress);
        // Switch the screen stage as the progress advances
        if (30 < int_progress && int_progress < 66) {
            onProgressMiddle();
        } else if (int_progress > 66) {
            onProgressEnd();
        }
    }

    public final void openFinishPage() {
        FinishActivity.startFinish(NotificationAnimationActivity.this, StringDecoder.decode(""));
        finish();
    }


    public static void goToFinish(NotificationAnimationActivity activity) {
        activity.openFinishPage();
    }
}
