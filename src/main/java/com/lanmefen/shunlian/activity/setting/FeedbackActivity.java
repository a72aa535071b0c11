package com.lanmefen.shunlian.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.bi.R;
import com.lanmefen.shunlian.base.BaseActivity;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;

import app.util.device.Throttle;
import app.support.debug.DebugInfo;
import app.StringDecoder;

import java.text.MessageFormat;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.sub_channel)
    public TextView subChannel;
    @BindView(R.id.sort_suggest)
    public Button sortSuggest;
    @BindView(R.id.feed_content)
    public EditText feedContent;
    @BindView(R.id.feed_link)
    public EditText feedLink;
    @BindView(R.id.fads_layout)
    public RelativeLayout fadsLayout;
    @BindView(R.id.sort_delete)
    public Button sortDelete;
    @BindView(R.id.sort_clean)
    public Button sortClean;
    @BindView(R.id.sort_other)
    public Button sortOther;
    @BindView(R.id.sort_stuck)
    public Button sortStuck;
    @BindView(R.id.content_count)
    public TextView contentCount;

    public String selectedSort;
    public int clickCount = 0;
    public final Throttle clickThrottle = new Throttle(3_000L);

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(2131820670));
        setRightText(getString(2131820651));
        String subChannel = CoreCacheManagerKt.getSubChannel();
        if (!TextUtils.isEmpty(subChannel)) {
            this.subChannel.setText(subChannel);
        }

        feedContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contentCount.setText(MessageFormat.format(StringDecoder.decode(""), feedContent.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        feedContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
    }

    @Override
    public void onSubmit() {
        sendFeedback();
    }

    @OnClick({R.id.sort_suggest, R.id.sort_stuck, R.id.sort_delete, R.id.sort_clean, R.id.sort_other})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onSortItemClick(View view) {
        switch (view.getId()) {
            case R.id.sort_other:
                sortOther.setBackground(ContextCompat.getDrawable(this, 2131230990));
                sortDelete.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortStuck.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortClean.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortSuggest.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortOther.setTextColor(getResources().getColor(R.color.white));
                sortDelete.setTextColor(getResources().getColor(R.color.black));
                sortStuck.setTextColor(getResources().getColor(R.color.black));
                sortClean.setTextColor(getResources().getColor(R.color.black));
                sortSuggest.setTextColor(getResources().getColor(R.color.black));
                selectedSort = sortOther.getText().toString();
                // More than ten quick taps in a row show the debug info
                if (clickThrottle.isSecondaryThrottled()) {
                    clickCount++;
                    if (clickCount > 10) {
                        clickCount = 0;
                        Toast.makeText(this, DebugInfo.describe(this), Toast.LENGTH_LONG).show();
                    }
                } else {
                    clickCount = 0;
                }
                break;
            case R.id.sort_delete:
                sortDelete.setBackground(ContextCompat.getDrawable(this, 2131230990));
                sortOther.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortStuck.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortClean.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortSuggest.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortDelete.setTextColor(getResources().getColor(R.color.white));
                sortOther.setTextColor(getResources().getColor(R.color.black));
                sortStuck.setTextColor(getResources().getColor(R.color.black));
                sortClean.setTextColor(getResources().getColor(R.color.black));
                sortSuggest.setTextColor(getResources().getColor(R.color.black));
                selectedSort = sortDelete.getText().toString();
                break;
            case R.id.sort_stuck:
                sortStuck.setBackground(ContextCompat.getDrawable(this, 2131230990));
                sortOther.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortDelete.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortClean.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortSuggest.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortStuck.setTextColor(getResources().getColor(R.color.white));
                sortOther.setTextColor(getResources().getColor(R.color.black));
                sortDelete.setTextColor(getResources().getColor(R.color.black));
                sortClean.setTextColor(getResources().getColor(R.color.black));
                sortSuggest.setTextColor(getResources().getColor(R.color.black));
                selectedSort = sortStuck.getText().toString();
                break;
            case R.id.sort_clean:
                sortClean.setBackground(ContextCompat.getDrawable(this, 2131230990));
                sortOther.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortDelete.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortStuck.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortSuggest.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortClean.setTextColor(getResources().getColor(R.color.white));
                sortOther.setTextColor(getResources().getColor(R.color.black));
                sortDelete.setTextColor(getResources().getColor(R.color.black));
                sortStuck.setTextColor(getResources().getColor(R.color.black));
                sortSuggest.setTextColor(getResources().getColor(R.color.black));
                selectedSort = sortClean.getText().toString();
                break;
            case R.id.sort_suggest:
                sortSuggest.setBackground(ContextCompat.getDrawable(this, 2131230990));
                sortOther.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortDelete.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortClean.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortStuck.setBackground(ContextCompat.getDrawable(this, 2131230991));
                sortSuggest.setTextColor(getResources().getColor(R.color.white));
                sortOther.setTextColor(getResources().getColor(R.color.black));
                sortDelete.setTextColor(getResources().getColor(R.color.black));
                sortClean.setTextColor(getResources().getColor(R.color.black));
                sortStuck.setTextColor(getResources().getColor(R.color.black));
                selectedSort = sortSuggest.getText().toString();
                break;
            default:
                break;
        }
    }

    public final void sendFeedback() {
        if (TextUtils.isEmpty(selectedSort)) {
            selectedSort = getString(2131821247);
        }
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.parse(StringDecoder.decode("")));
            intent.putExtra(StringDecoder.decode(""), new String[]{getString(2131820645)});
            intent.putExtra(StringDecoder.decode(""), selectedSort);
            intent.putExtra(StringDecoder.decode(""), MessageFormat.format(StringDecoder.decode(""),
                    feedContent.getText().toString(), feedLink.getText().toString()));
            startActivity(Intent.createChooser(intent, getString(2131820648)));
        } catch (Exception e) {
            Toast.makeText(this, 2131820659, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492903;
    }
}
