package com.lanmefen.shunlian.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.widgets.progress.SimplePointerSpeedometer;

import app.StringDecoder;

public class HomeFragment_ViewBinding implements Unbinder {
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.pingValueView = Utils.findRequiredViewAsType(source, R.id.ping_value, StringDecoder.decode(""), TextView.class);
    target.pingValueUnitView = Utils.findRequiredViewAsType(source, R.id.ping_unit, StringDecoder.decode(""), TextView.class);
    target.downloadSpeedValueView = Utils.findRequiredViewAsType(source, R.id.download_speed_value, StringDecoder.decode(""), TextView.class);
    target.uploadSpeedValueView = Utils.findRequiredViewAsType(source, R.id.upload_speed_value, StringDecoder.decode(""), TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.test_now_button, StringDecoder.decode(""));
    target.testNowButton = Utils.castView(view, R.id.test_now_button, StringDecoder.decode(""), AppCompatButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testNow();
      }
    });
    target.speedometer = Utils.findRequiredViewAsType(source, R.id.speedView, StringDecoder.decode(""), SimplePointerSpeedometer.class);
    target.txtNumNetText = Utils.findRequiredViewAsType(source, R.id.txt_num_net_text, StringDecoder.decode(""), TextView.class);
    target.txtnumMb = Utils.findRequiredViewAsType(source, R.id.txt_num_mb, StringDecoder.decode(""), TextView.class);
    target.bubbleText = Utils.findRequiredViewAsType(source, R.id.bubble, StringDecoder.decode(""), AppCompatTextView.class);
    target.networkTitle = Utils.findRequiredViewAsType(source, R.id.network_title, StringDecoder.decode(""), AppCompatTextView.class);
    target.networkContent = Utils.findRequiredViewAsType(source, R.id.network_content, StringDecoder.decode(""), AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.security_check, StringDecoder.decode(""));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.securityCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.network_booster, StringDecoder.decode(""));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkBoosterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.virus_killer, StringDecoder.decode(""));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.virusKillerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_booster, StringDecoder.decode(""));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyBoosterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.network_manager, StringDecoder.decode(""));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationManagerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_share, StringDecoder.decode(""));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wifiShareClick();
      }
    });
  }

  @Override
  @UiThread
  public void unbind() {
    // This binding keeps no references to release.
  }
}
