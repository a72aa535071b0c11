package com.lanmefen.shunlian.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lanmefen.shunlian.R;

/**
 * Base of the app's screens: sets the layout from {@link #getLayoutId()}, binds its views, runs
 * {@link #initViews()}, and drives the title bar (title, back arrow, right text).
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Item id of the right text; onOptionsItemSelected tells it apart from android.R.id.home by
     * this id.
     */
    public static final int MENU_RIGHT_TEXT = 1;

    public String rightText;
    public ProgressBar loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first, then view binding, then initViews, so bound views exist when initViews
        // runs.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    public abstract int getLayoutId();

    /** Fills the bound views; called once from onCreate. */
    public void initViews() {
    }

    /** Shows the back arrow on the title bar. */
    public void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // There is no action bar when the theme has none; then nothing changes.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setBackIcon(int drawableRes) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(drawableRes);
        }
    }

    /** Shows a text action at the right of the title bar; a tap calls {@link #onSubmit()}. */
    public void setRightText(String text) {
        rightText = text;
        // Rebuilds the menu so onCreateOptionsMenu adds the new text; passing null removes the
        // item.
        invalidateOptionsMenu();
    }

    public void onSubmit() {
    }

    /** The title bar's back arrow. */
    public void onTitleBack() {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (rightText != null) {
            menu.add(Menu.NONE, MENU_RIGHT_TEXT, Menu.NONE, rightText).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The back arrow goes through onTitleBack so a screen can override it, for example to
            // call showExitDialog.
            onTitleBack();
            return true;
        }
        if (item.getItemId() == MENU_RIGHT_TEXT) {
            onSubmit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Asks before leaving a screen whose work is still running. */
    public void showExitDialog() {
        // Only the leave button finishes; stay has no listener and just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_dialog_message)
                .setPositiveButton(R.string.exit_dialog_leave, (dialog, which) -> finish())
                .setNegativeButton(R.string.exit_dialog_stay, null)
                .show();
    }

    public void showLoading() {
        // Created once, on the first call, and centred over the content FrameLayout; later calls
        // only show it again.
        if (loadingView == null) {
            loadingView = new ProgressBar(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = android.view.Gravity.CENTER;
            ((FrameLayout) findViewById(android.R.id.content)).addView(loadingView, params);
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        // Before any showLoading call, this does nothing.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /** Prepares the finish page's ad slot; the ad stand-in has no fill, so nothing loads. */
    public void loadFinish(String slot) {
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /** Stops the screen's timers and animations; subclasses add theirs. */
    public void releaseResources() {
    }
}
