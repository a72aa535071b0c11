package com.lanmefen.shunlian.activity.battery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.widgets.recycleview.LRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed (user) apps, to pick the ones to uninstall and save battery.
 */
public class BatteryAppListActivity extends BaseActivity {
    public LinearLayout mLayout;
    public TextView mNoApp;
    public TextView mTotalApp;
    public LRecyclerView mRecyclerView;
    public ImageView mICheckBox;

    public final List<ApplicationInfo> apps = new ArrayList<>();
    public final List<ApplicationInfo> selected = new ArrayList<>();
    private final AppAdapter adapter = new AppAdapter();

    public static void start(Context context) {
        Intent intent = new Intent(context, BatteryAppListActivity.class);
        // Needed because callers may pass a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_app_list;
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(R.string.battery_app_list));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    /** Lists the apps again on each return, e.g. after an uninstall. */
    @Override
    public void onResume() {
        super.onResume();
        PackageManager pm = getPackageManager();
        // Rebuilt on every resume, so apps uninstalled in the meantime drop out of the list.
        apps.clear();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Keeps only non-system apps and leaves out this app itself.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())) {
                apps.add(info);
            }
        }
        // The selection is cleared because it referred to the entries of the old list.
        selected.clear();
        mNoApp.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        mLayout.setVisibility(apps.isEmpty() ? View.GONE : View.VISIBLE);
        mTotalApp.setText(getString(R.string.battery_app_total, apps.size()));
        refresh();
    }

    /** The select-all row: selects every app, or none when all are selected. */
    public void selectClick() {
        // With no apps, 0 equals 0 counts as all selected, so the selection stays empty.
        boolean all = selected.size() == apps.size();
        selected.clear();
        if (!all) {
            selected.addAll(apps);
        }
        refresh();
    }

    public void uninstall() {
        if (selected.isEmpty()) {
            Toast.makeText(this, R.string.battery_app_none_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        // Starts one uninstall dialog per selected app, one after the other; the list refreshes in
        // onResume when the user comes back.
        for (ApplicationInfo info : selected) {
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + info.packageName)));
        }
    }

    private void refresh() {
        // The empty check keeps the box unchecked when there are no apps, even though 0 equals 0.
        mICheckBox.setSelected(!apps.isEmpty() && selected.size() == apps.size());
        adapter.notifyDataSetChanged();
    }

    private class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_battery_app, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ApplicationInfo info = apps.get(position);
            PackageManager pm = getPackageManager();
            ((ImageView) holder.itemView.findViewById(R.id.iv_app_icon)).setImageDrawable(info.loadIcon(pm));
            ((TextView) holder.itemView.findViewById(R.id.tv_app_name)).setText(info.loadLabel(pm));
            holder.itemView.findViewById(R.id.iv_app_check).setSelected(selected.contains(info));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the entry: remove returns false when it was not selected, and then
                    // it is added.
                    if (!selected.remove(info)) {
                        selected.add(info);
                    }
                    refresh();
                }
            });
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
