package lib.app.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.model.FinishItemModel;

import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** The finish page's tiles; a tap posts 10033 with the tile's action and position. */
public class FinishAdapter extends RecyclerView.Adapter<FinishAdapter.Holder> {
    public List<FinishItemModel> data = new ArrayList<>();

    public void setData(List<FinishItemModel> data, String sceneId) {
        // The list is kept as given and every tile is rebound.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finish, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final FinishItemModel item = data.get(position);
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        holder.button.setText(item.button);
        // The posted position is the one at bind time. setData rebinds all tiles, so it matches
        // the last list set.
        holder.itemView.setOnClickListener(v ->
                EventBus.getDefault().post(new EventMessage<>(10033, new Pair<>(item.action, position))));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView button;

        public Holder(View view) {
            // Views are looked up once per holder and reused on every bind.
            super(view);
            icon = view.findViewById(R.id.finish_item_icon);
            title = view.findViewById(R.id.finish_item_title);
            button = view.findViewById(R.id.finish_item_button);
        }
    }
}
