package com.lanmefen.shunlian.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.finish.event.EventMessage;

/**
 * The app manager's pages: the user apps (page 0) and the system apps (page 1).
 */
public class AppManagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public AppManagerAdapter(FragmentManager fm, Context context) {
        // Only the visible page is resumed; the other stays at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The page number travels in the arguments, so a fragment the system recreates still knows
        // its page.
        AppPageFragment fragment = new AppPageFragment();
        Bundle args = new Bundle();
        args.putInt(AppPageFragment.ARG_PAGE, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the page numbers the fragments use: 0 user apps, 1 system apps.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the system title.
        return context.getString(position == 0 ? R.string.app_manager_user_apps : R.string.app_manager_system_apps);
    }

    /**
     * One page of installed apps. It filters on the search text (event 1009) and lists the apps
     * again on refresh (event 1012) when the event names its page.
     */
    public static class AppPageFragment extends BaseFragment {
        static final String ARG_PAGE = "page";
        /**
         * apps holds every app of this page; shown holds those matching query and is what the list
         * draws.
         */
        private final List<ApplicationInfo> apps = new ArrayList<>();
        private final List<ApplicationInfo> shown = new ArrayList<>();
        private final AppListAdapter adapter = new AppListAdapter();
        /**
         * An empty query matches every app, since contains("") is always true.
         */
        private String query = "";

        @Override
        public int getLayoutId() {
            return R.layout.fragment_app_manager_page;
        }

        @Override
        public void initView() {
            RecyclerView list = rootView.findViewById(R.id.app_list);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(adapter);
            EventBus.getDefault().register(this);
            loadApps();
        }

        @Override
        public void onDestroy() {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(EventMessage<Object, Object> message) {
            // first must be an Integer equal to this page's number; events for the other page,
            // events with no data, or a first of another type such as Long are dropped.
            if (message.getData() == null || !Integer.valueOf(requireArguments().getInt(ARG_PAGE)).equals(message.getData().first)) {
                return;
            }
            if (message.getType() == 1009) {
                // A null second becomes the text "null".
                query = String.valueOf(message.getData().second);
                filter();
            } else if (message.getType() == 1012) {
                // A refresh reads the installed apps again and keeps the current search text.
                loadApps();
            }
        }

        private void loadApps() {
            // Page 1 takes apps with FLAG_SYSTEM set, page 0 all others.
            boolean system = requireArguments().getInt(ARG_PAGE) == 1;
            apps.clear();
            for (ApplicationInfo info : requireContext().getPackageManager().getInstalledApplications(0)) {
                if (((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) == system) {
                    apps.add(info);
                }
            }
            filter();
        }

        private void filter() {
            PackageManager pm = requireContext().getPackageManager();
            // Labels are compared ignoring case; package names are compared as they are against
            // the lowered text.
            String text = query.toLowerCase();
            shown.clear();
            for (ApplicationInfo info : apps) {
                if (info.loadLabel(pm).toString().toLowerCase().contains(text) || info.packageName.contains(text)) {
                    shown.add(info);
                }
            }
            // The whole list is rebuilt, so the adapter is told everything changed.
            adapter.notifyDataSetChanged();
        }

        private class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_app_manager, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ApplicationInfo info = shown.get(position);
                PackageManager pm = holder.itemView.getContext().getPackageManager();
                ((ImageView) holder.itemView.findViewById(R.id.iv_app_icon)).setImageDrawable(info.loadIcon(pm));
                ((TextView) holder.itemView.findViewById(R.id.tv_app_name)).setText(info.loadLabel(pm));
                ((TextView) holder.itemView.findViewById(R.id.tv_app_package)).setText(info.packageName);
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        }
    }
}
