package com.lanmefen.shunlian.activity.manager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.kwad.sdk.R;
import com.lanmefen.shunlian.activity.other.CustomLackPermissionActivity;
import com.lanmefen.shunlian.adapter.AppManagerAdapter;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;

import permission.PermissionFacade;
import permission.callback.PermissionCallback;
import permission.constant.DisplayMode;
import permission.manager.PermissionManager;

import modules.ads.core.NativeAdLoader;
import modules.ads.core.AdStyle;
import modules.ads.core.AdState;
import app.StringDecoder;

import app.finish.event.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppManagerActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.permission_layout)
    public LinearLayout mPermissionLayout;
    @BindView(R.id.list_layout)
    public RelativeLayout mListLayout;
    @BindView(2131296560)
    public RelativeLayout adsLayout;

    public static void start(Context context) {
        Intent intent = new Intent(context, AppManagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        initToolbar();

        setTitleText(getString(2131820622));
        if (!isPermissionGranted(AppManagerActivity.this)) {
            mPermissionLayout.setVisibility(View.VISIBLE);
            mListLayout.setVisibility(View.GONE);
            new NativeAdLoader().load(this, StringDecoder.decode(""), AdStyle.NATIVE_375x255, adsLayout);
        } else {
            mPermissionLayout.setVisibility(View.GONE);
            mListLayout.setVisibility(View.VISIBLE);
            mViewPager.setAdapter(new AppManagerAdapter(getSupportFragmentManager(), this));
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @OnClick(2131296637)
    public void clickPermission() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        AdState.isRequestingPermission = true;
        PermissionManager request = PermissionFacade.createRequest(this);
        request.setDisplayMode(DisplayMode.NONE);
        request.setLackPermissionActivity(CustomLackPermissionActivity.class);
        request.addPermissions(StringDecoder.decode(""));
        request.setFallbackToActivity(false);
        request.setShowDialog(false);
        request.setGrantedCallback(new PermissionCallback() {
            @Override
            public void onResult(List<String> list) {
                AdState.isRequestingPermission = false;
                if (isPermissionGranted(AppManagerActivity.this)) {
                    mPermissionLayout.setVisibility(View.GONE);
                    mListLayout.setVisibility(View.VISIBLE);
                    mViewPager.setAdapter(new AppManagerAdapter(getSupportFragmentManager(), AppManagerActivity.this));
                    mTabLayout.setupWithViewPager(mViewPager);
                } else {
                    mPermissionLayout.setVisibility(View.VISIBLE);
                    mListLayout.setVisibility(View.GONE);
                }

            }
        });
        request.setDeniedCallback(new PermissionCallback() {
            @Override
            public void onResult(List<String> list) {
                AdState.isRequestingPermission = false;
            }
        });
        request.requestPermissions();
    }

    @Override
    public int getLayoutId() {
        return 2131492894;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131558402, menu);
        SearchManager searchManager =
                (SearchManager) getSystemService(StringDecoder.decode(""));
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        EditText searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setMinWidth(Integer.MAX_VALUE);
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165833));
        searchText.setHint(StringDecoder.decode(""));
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                PageTrackUtils.trackElement(AppManagerActivity.this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));

                // Forward the query to the page currently shown
                EventBus.getDefault().post(new EventMessage<>(1009, new Pair(mViewPager.getCurrentItem(), newText)));

                return false;
            }
        });
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewPager != null) {
            EventBus.getDefault().post(new EventMessage<>(1012, new Pair(mViewPager.getCurrentItem(), 1)));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public boolean isPermissionGranted(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int mode;
            AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(StringDecoder.decode(""));
            mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""), android.os.Process.myUid(), activity.getPackageName());

            if (mode == AppOpsManager.MODE_DEFAULT) {
                return (activity.checkCallingOrSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED);
            } else {
                return (mode == AppOpsManager.MODE_ALLOWED);
            }
        } else {
            // Below API 23 it is treated as granted
            return true;
        }
    }

}
