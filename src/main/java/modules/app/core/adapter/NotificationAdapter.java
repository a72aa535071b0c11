package modules.app.core.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.model.NotificationUIModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorded notifications: app icon, title and text.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
    public final Context context;
    /**
     * The list starts empty, so getItemCount() works before setData().
     */
    public List<NotificationUIModel> data = new ArrayList<>();

    public NotificationAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept as given and must not be null. The whole list is redrawn.
     */
    public void setData(List<NotificationUIModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the item layout's own layout params
        // apply.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NotificationUIModel model = data.get(position);
        // The recorded app may have been uninstalled since. Clearing the icon also stops a
        // recycled row from showing the previous row's icon.
        try {
            holder.icon.setImageDrawable(context.getPackageManager().getApplicationIcon(model.pkg));
        } catch (PackageManager.NameNotFoundException e) {
            holder.icon.setImageDrawable(null);
        }
        holder.title.setText(model.title);
        holder.content.setText(model.content);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView content;

        public Holder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.notification_icon);
            title = itemView.findViewById(R.id.notification_title);
            content = itemView.findViewById(R.id.notification_content);
        }
    }
}
