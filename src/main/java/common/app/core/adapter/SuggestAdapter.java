package common.app.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.model.VolumeMaxButtonUiModel;
import com.lanmefen.shunlian.model.VolumeSuggestUiModel;
import com.lanmefen.shunlian.model.VolumeUiModel;

import app.finish.event.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The volume presets and the boost button: a preset tap posts 10011 (type, percent), the button 10012.
 */
public class SuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_SUGGEST = 0;
    public static final int TYPE_MAX_BUTTON = 1;

    /**
     * Held as given; changes to the list show once notifyDataChanged is called.
     */
    public final List<VolumeUiModel> items;

    public SuggestAdapter(List<VolumeUiModel> items) {
        this.items = items;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item that is not a VolumeMaxButtonUiModel must be a VolumeSuggestUiModel, or
        // binding fails on the cast.
        return items.get(position) instanceof VolumeMaxButtonUiModel ? TYPE_MAX_BUTTON : TYPE_SUGGEST;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_MAX_BUTTON ? R.layout.item_volume_max : R.layout.item_volume_suggest;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        VolumeUiModel item = items.get(position);
        if (item instanceof VolumeMaxButtonUiModel) {
            ((TextView) view.findViewById(R.id.volume_max_status)).setText(((VolumeMaxButtonUiModel) item).buttonStatus);
            // Posts no payload; receivers act on the code 10012 alone.
            view.setOnClickListener(v -> EventBus.getDefault().post(new EventMessage<Integer, Integer>(10012, null)));
        } else {
            VolumeSuggestUiModel suggest = (VolumeSuggestUiModel) item;
            ((ImageView) view.findViewById(R.id.volume_suggest_icon)).setImageResource(suggest.iconRes);
            ((TextView) view.findViewById(R.id.volume_suggest_title)).setText(suggest.title);
            ((TextView) view.findViewById(R.id.volume_suggest_percent)).setText(suggest.percent + "%");
            // Each bind sets a new listener tied to the current item, so a recycled row posts its
            // new preset.
            view.setOnClickListener(v -> EventBus.getDefault().post(new EventMessage<>(10011, new Pair<>(suggest.type, suggest.percent))));
        }
    }
}
