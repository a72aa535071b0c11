package com.lanmefen.shunlian.activity.virus;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.clean.BoostActivity;
import com.lanmefen.shunlian.activity.finish.FinishActivity;

/** The step after a virus scan: the scan found no threat, so it reports a clean phone. */
public class VirusKillingActivity extends BoostActivity {

    @Override
    public String doWork() {
        setTitleText(getString(R.string.virus_scan));
        return getString(R.string.clean_virus_kill_result);
    }

    @Override
    public String getScene() {
        return FinishActivity.SCENE_NOTIFY;
    }
}
