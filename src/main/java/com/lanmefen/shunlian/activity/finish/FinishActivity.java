package com.lanmefen.shunlian.activity.finish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hp.adapter.view.R;
import com.lanmefen.shunlian.activity.battery.BatteryOptimizationActivity;
import com.lanmefen.shunlian.activity.clean.CleanActivity;
import com.lanmefen.shunlian.activity.clean.MemoryCleanActivity;
import com.lanmefen.shunlian.activity.cool.CPUCoolActivity;
import com.lanmefen.shunlian.activity.notification.NotificationActivity;
import com.lanmefen.shunlian.activity.permission.SecurityCheckActivity;
import com.lanmefen.shunlian.activity.video.KSActivity;
import com.lanmefen.shunlian.activity.video.TikTokActivity;
import com.lanmefen.shunlian.activity.video.WaterMelonVideoActivity;
import com.lanmefen.shunlian.activity.virus.VirusScanningActivity;
import com.lanmefen.shunlian.activity.wifi.SpeedUpActivity;
import com.lanmefen.shunlian.activity.zh.WXScanActivity;
import com.lanmefen.shunlian.model.FinishModel;

import lib.ads.core.AdSize;
import lib.ads.core.BannerAdManager;
import lib.ads.core.InterstitialAdListener;
import lib.ads.core.InterstitialAdManager;
import lib.ads.core.NativeAdManager;
import lib.ads.core.NativeAdSize;
import app.StringDecoder;
import lib.app.core.adapter.FinishAdapter;
import app.finish.PreferenceUtils;
import app.finish.FinishHelper;
import app.finish.event.EventMessage;
import common.app.core.utils.settings.store.AdSwitchHelper;
import lib.ui.core.bar.StatusBarUtils;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishActivity extends AppCompatActivity {
    public static final String EXTRA_SOURCE = StringDecoder.decode("");
    public FinishAdapter adapter;
    @BindView(2131296363) public RelativeLayout adsLayout;
    @BindView(2131296611) public TextView bigTitle;
    public int lastScore;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(2131297875) public TextView smallTitle;
    public static final String SCENE_BOOST = StringDecoder.decode("");
    public static final String SCENE_NOTIFY = StringDecoder.decode("");
    public static final String SCENE_STORAGE = StringDecoder.decode("");
    public static final String SCENE_MEMORY = StringDecoder.decode("");
    public static final String SCENE_WIFI = StringDecoder.decode("");
    public static final String SCENE_DEFAULT = StringDecoder.decode("");
    public static final String SCENE_CPU = StringDecoder.decode("");
    public static final String SCENE_BATTERY = StringDecoder.decode("");
    public static final String SCENE_CLEAN = StringDecoder.decode("");
    public static final String SCENE_SECURITY = StringDecoder.decode("");
    public static final String SCENE_WECHAT = StringDecoder.decode("");

    public final int randomInRange(int min, int max) {
        return new Random().nextInt(max) % ((max - min) + 1) + min;
    }

    public final void showAdForScene(String sceneId) {
        loadBannerAd(sceneId, this.adsLayout);
        if (!SCENE_DEFAULT.equals(sceneId) && !SCENE_CPU.equals(sceneId) && !SCENE_BATTERY.equals(sceneId)) {
            if (SCENE_MEMORY.equals(sceneId) || SCENE_SECURITY.equals(sceneId) || SCENE_CLEAN.equals(sceneId) || SCENE_WIFI.equals(sceneId) || SCENE_WECHAT.equals(sceneId) || SCENE_NOTIFY.equals(sceneId) || SCENE_STORAGE.equals(sceneId) || SCENE_BOOST.equals(sceneId)) {
                showSceneInterstitial(sceneId);
                return;
            } else {
                showFallbackInterstitial();
                return;
            }
        }
        showSceneInterstitial(SCENE_DEFAULT);
    }

    public final void loadBannerAd(String scene, RelativeLayout target) {
        String useScene = SCENE_DEFAULT.equals(scene) || SCENE_CPU.equals(scene) || SCENE_BATTERY.equals(scene) ? SCENE_DEFAULT : scene;
        if (SCENE_DEFAULT.equals(useScene) || SCENE_MEMORY.equals(useScene) || SCENE_CLEAN.equals(useScene) || SCENE_SECURITY.equals(useScene) || SCENE_STORAGE.equals(useScene) || SCENE_WECHAT.equals(useScene) || SCENE_NOTIFY.equals(useScene) || SCENE_WIFI.equals(useScene)) {
            BannerAdManager bannerAdManager = new BannerAdManager();
            AdSize bannerSize = (SCENE_DEFAULT.equals(useScene) || SCENE_MEMORY.equals(useScene) || SCENE_CLEAN.equals(useScene)) ? AdSize.WRAP_CONTENT : AdSize.WRAP_CONTENT;
            String slot = SCENE_DEFAULT.equals(useScene) ? StringDecoder.decode("") : SCENE_MEMORY.equals(useScene) ? StringDecoder.decode("") : SCENE_CLEAN.equals(useScene) ? StringDecoder.decode("") : SCENE_STORAGE.equals(useScene) ? StringDecoder.decode("") : SCENE_NOTIFY.equals(useScene) ? StringDecoder.decode("") : SCENE_WECHAT.equals(useScene) ? StringDecoder.decode("") : SCENE_WIFI.equals(useScene) ? StringDecoder.decode("") : StringDecoder.decode("");
            bannerAdManager.show(this, "", bannerSize, target, null, slot);
            return;
        }
        new NativeAdManager().show(this, "", NativeAdSize.NATIVE_375x255, target, null, StringDecoder.decode(""));
    }

    public final void showFallbackInterstitial() {
        InterstitialAdManager.show(this, "", new InterstitialAdListener() {
            @Override
            public void onInterstitialAdClosed() {
                showIdleInterstitial();
            }

            @Override
            public void onInterstitialAdShowFailed(String error) {
                showIdleInterstitial();
            }
        }, StringDecoder.decode(""));
    }

    public final void showIdleInterstitial() {
        InterstitialAdManager.show(this, "", new InterstitialAdListener() {
            @Override
            public void onInterstitialAdClosed() {
            }

            @Override
            public void onInterstitialAdShowFailed(String error) {
            }
        }, StringDecoder.decode(""));
    }

    public final void showFollowUpInterstitial(String sceneId) {
        String slot = SCENE_DEFAULT.equals(sceneId) ? StringDecoder.decode("") : SCENE_SECURITY.equals(sceneId) ? StringDecoder.decode("") : SCENE_CLEAN.equals(sceneId) ? StringDecoder.decode("") : SCENE_WIFI.equals(sceneId) ? StringDecoder.decode("") : SCENE_NOTIFY.equals(sceneId) ? StringDecoder.decode("") : SCENE_WECHAT.equals(sceneId) ? StringDecoder.decode("") : SCENE_STORAGE.equals(sceneId) ? StringDecoder.decode("") : SCENE_BOOST.equals(sceneId) ? StringDecoder.decode("") : StringDecoder.decode("");
        InterstitialAdManager.show(this, "", new InterstitialAdListener() {
            @Override
            public void onInterstitialAdClosed() {
            }

            @Override
            public void onInterstitialAdShowFailed(String error) {
            }
        }, slot);
    }

    public final void showSceneInterstitial(String sceneId) {
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialAdClosed() {
                showFollowUpInterstitial(sceneId);
            }

            @Override
            public void onInterstitialAdShowFailed(String error) {
                showFollowUpInterstitial(sceneId);
            }
        };
        // Known scenes use their own key as slot; anything else falls back to the memory scene.
        String slot = SCENE_DEFAULT.equals(sceneId) ? SCENE_DEFAULT
                : SCENE_SECURITY.equals(sceneId) ? SCENE_SECURITY
                : SCENE_CLEAN.equals(sceneId) ? SCENE_CLEAN
                : SCENE_WIFI.equals(sceneId) ? SCENE_WIFI
                : SCENE_NOTIFY.equals(sceneId) ? SCENE_NOTIFY
                : SCENE_WECHAT.equals(sceneId) ? SCENE_WECHAT
                : SCENE_STORAGE.equals(sceneId) ? SCENE_STORAGE
                : SCENE_BOOST.equals(sceneId) ? SCENE_BOOST
                : SCENE_MEMORY;
        InterstitialAdManager.show(this, "", listener, slot);
    }

    public static void startFinish(Context context, String source) {
        Intent in = new Intent(context, FinishActivity.class);
        in.putExtra(EXTRA_SOURCE, source);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492904);
        ButterKnife.bind(this);
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        setupRecycler(source);
        populateList(source);
        StatusBarUtils.apply(this);
        showAdForScene(source);
        findViewById(2131298009).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClick(view);
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        InterstitialAdManager.destroy();
    }

    public final void populateList(String sceneId) {
        FinishModel model = FinishHelper.buildFinishModel(this, sceneId);
        this.adapter.setData(model.getList(), sceneId);
    }

    public final void setupRecycler(String sceneId) {
        updateTitles(sceneId);
        this.adapter = new FinishAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
    }

    public final void updateTitles(String sceneId) {
        if (TextUtils.isEmpty(sceneId)) {
            return;
        }
        TextView headerTitle = findViewById(2131298011);
        char titleCase = 65535;
        switch (sceneId.hashCode()) {
            case -2118927277:
                if (sceneId.equals(SCENE_DEFAULT)) {
                    titleCase = 1;
                    break;
                }
                break;
            case -2024932275:
                if (sceneId.equals(SCENE_NOTIFY)) {
                    titleCase = '\b';
                    break;
                }
                break;
            case -1954124955:
                if (sceneId.equals(SCENE_WIFI)) {
                    titleCase = 0;
                    break;
                }
                break;
            case -1205261087:
                if (sceneId.equals(SCENE_STORAGE)) {
                    titleCase = 7;
                    break;
                }
                break;
            case -952203851:
                if (sceneId.equals(SCENE_BOOST)) {
                    titleCase = '\t';
                    break;
                }
                break;
            case -565444332:
                if (sceneId.equals(SCENE_SECURITY)) {
                    titleCase = 5;
                    break;
                }
                break;
            case -80063425:
                if (sceneId.equals(SCENE_WECHAT)) {
                    titleCase = '\n';
                    break;
                }
                break;
            case 72181217:
                if (sceneId.equals(SCENE_MEMORY)) {
                    titleCase = 6;
                    break;
                }
                break;
            case 336196845:
                if (sceneId.equals(SCENE_BATTERY)) {
                    titleCase = 2;
                    break;
                }
                break;
            case 1052252320:
                if (sceneId.equals(SCENE_CPU)) {
                    titleCase = 3;
                    break;
                }
                break;
            case 1556119382:
                if (sceneId.equals(SCENE_CLEAN)) {
                    titleCase = 4;
                    break;
                }
                break;
        }
        if (titleCase != 0) {
            if (titleCase == 1 || titleCase == 2) {
                headerTitle.setText(getResources().getString(SCENE_DEFAULT.equals(sceneId) ? 2131821305 : 2131820868));
                this.bigTitle.setText(StringDecoder.decode(""));
                this.smallTitle.setText(StringDecoder.decode(""));
            } else if (titleCase != 3) {
                if (titleCase == 4) {
                    headerTitle.setText(getResources().getString(2131820630));
                    int videosCount = new Random().nextInt(20) + 10;
                    this.bigTitle.setText(StringDecoder.decode("") + videosCount + StringDecoder.decode(""));
                    this.smallTitle.setText(StringDecoder.decode(""));
                } else if (titleCase == 5) {
                    headerTitle.setText(getResources().getString(2131820647));
                    this.bigTitle.setText(getResources().getString(2131820671));
                    this.smallTitle.setText(StringDecoder.decode(""));
                } else if (titleCase == 6) {
                    headerTitle.setText(getResources().getString(2131821031));
                    String ramUsage = (String) PreferenceUtils.get(this, StringDecoder.decode(""), StringDecoder.decode(""));
                    String memoryBefore = String.format(getString(2131821032), ramUsage);
                    this.bigTitle.setText(getString(2131821033));
                    this.smallTitle.setText(memoryBefore);
                } else if (titleCase == 7) {
                    headerTitle.setText(getResources().getString(2131821211));
                    if (AdSwitchHelper.isEnabled(this)) {
                        long junkSize = AdSwitchHelper.getStoredValue(this);
                        String junkText = Formatter.formatShortFileSize(this, junkSize);
                        this.bigTitle.setText(getString(2131820673, junkText));
                    } else {
                        this.bigTitle.setText(getString(2131820674));
                    }
                    this.smallTitle.setText(StringDecoder.decode(""));
                } else if (titleCase == '\b') {
                    headerTitle.setText(getResources().getString(2131821375));
                    this.bigTitle.setText(getString(2131820675));
                    this.smallTitle.setText(StringDecoder.decode(""));
                } else if (titleCase == '\t') {
                    headerTitle.setText(getResources().getString(2131820676));
                    int start = randomInRange(15, 30);
                    this.lastScore = start;
                    String main = getString(2131821248, Integer.valueOf(start)) + StringDecoder.decode("");
                    this.bigTitle.setText(main);
                    int wifiSpeed = ((Integer) PreferenceUtils.get(this, StringDecoder.decode(""), 0)).intValue();
                    int lp = this.lastScore / 100;
                    String sub = StringDecoder.decode("");
                    this.smallTitle.setText(sub);
                } else if (titleCase == '\n') {
                    headerTitle.setText(getResources().getString(2131821222));
                    this.bigTitle.setText(StringDecoder.decode(""));
                    this.smallTitle.setText(StringDecoder.decode(""));
                }
            } else {
                headerTitle.setText(getResources().getString(2131821383));
                boolean state = ((Boolean) PreferenceUtils.get(this, StringDecoder.decode(""), Boolean.FALSE)).booleanValue();
                if (state) {
                    this.bigTitle.setText(StringDecoder.decode(""));
                } else {
                    this.bigTitle.setText(StringDecoder.decode(""));
                }
                this.smallTitle.setText(StringDecoder.decode(""));
            }
        } else {
            this.bigTitle.setText(StringDecoder.decode(""));
            this.smallTitle.setText(StringDecoder.decode(""));
            headerTitle.setText(getResources().getString(2131820635));
        }
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventMessage<>(1011, new Pair<>(1, 1)));
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onFinishItemClick(EventMessage<String, Integer> eventMessage) {
        if (eventMessage.getType() == 10033) {
            String name = eventMessage.getData().first;
            if (name != null) {
                char choice = 65535;
                switch (name.hashCode()) {
                    case -1986360503:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = 0;
                            break;
                        }
                        break;
                    case -1820384006:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = 5;
                            break;
                        }
                        break;
                    case -1634973911:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = 4;
                            break;
                        }
                        break;
                    case -567076639:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = 7;
                            break;
                        }
                        break;
                    case 2408:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = 6;
                            break;
                        }
                        break;
                    case 2785:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = '\b';
                            break;
                        }
                        break;
                    case 66952:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = 3;
                            break;
                        }
                        break;
                    case 2664213:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = '\t';
                            break;
                        }
                        break;
                    case 64208425:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = '\n';
                            break;
                        }
                        break;
                    case 79104039:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = 2;
                            break;
                        }
                        break;
                    case 81679069:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = 11;
                            break;
                        }
                        break;
                    case 386742765:
                        if (name.equals(StringDecoder.decode(""))) {
                            choice = 1;
                            break;
                        }
                        break;
                }
                if (choice != 0) {
                    if (choice != 1) {
                        if (choice == 2) {
                            MemoryCleanActivity.launch(this);
                        } else if (choice == 3) {
                            CPUCoolActivity.launch(this);
                        } else if (choice == 4) {
                            SecurityCheckActivity.launch(this);
                        } else if (choice == 5) {
                            TikTokActivity.launch(this);
                        } else if (choice == 6) {
                            KSActivity.launch(this);
                        } else if (choice == 7) {
                            WaterMelonVideoActivity.start(this);
                        } else if (choice == '\b') {
                            WXScanActivity.startWithPermission(this);
                        } else if (choice == '\t') {
                            SpeedUpActivity.start(this);
                        } else if (choice == '\n') {
                            CleanActivity.launch(this);
                        } else if (choice == 11) {
                            VirusScanningActivity.start(this);
                        }
                    } else {
                        BatteryOptimizationActivity.launch(this);
                    }
                } else {
                    NotificationActivity.start(this);
                }
                finish();
            }
        }
    }
}
