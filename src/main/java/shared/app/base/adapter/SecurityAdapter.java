package shared.app.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.model.SecurityEntryItemUiModel;
import com.lanmefen.shunlian.model.SecurityEntryUiModel;

import java.util.ArrayList;
import java.util.List;

import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The permission page's list: per section a title row, then its entries (the ads section keeps an
 * empty slot). An entry's button posts event 10021 with the entry type and row.
 */
public class SecurityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds: section title, entry, ad slot.
     */
    private static final int TYPE_TITLE = 0, TYPE_ITEM = 1, TYPE_ADS = 2;
    /** Section titles, entries and ad slots, flattened in display order. */
    private final List<Object> rows = new ArrayList<>();

    public void setData(List<SecurityEntryUiModel> entries) {
        rows.clear();
        for (SecurityEntryUiModel entry : entries) {
            rows.add(entry);
            // The ADS section's own row becomes the ad slot instead of a title; its entries still
            // follow it.
            rows.addAll(entry.getItemUiModelList());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row instanceof SecurityEntryItemUiModel) {
            return TYPE_ITEM;
        }
        // Rows hold only sections and entries, so this cast holds.
        return ((SecurityEntryUiModel) row).type == SecurityEntryUiModel.SecurityEntryType.ADS ? TYPE_ADS : TYPE_TITLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ITEM ? R.layout.item_security_entry
                : viewType == TYPE_ADS ? R.layout.item_security_ads : R.layout.item_security_title;
        // An empty anonymous subclass, because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        View view = holder.itemView;
        if (row instanceof SecurityEntryItemUiModel) {
            SecurityEntryItemUiModel item = (SecurityEntryItemUiModel) row;
            ((ImageView) view.findViewById(R.id.security_item_icon)).setImageResource(item.iconRes);
            ((TextView) view.findViewById(R.id.security_item_title)).setText(item.title);
            ((TextView) view.findViewById(R.id.security_item_desc)).setText(item.desc);
            Button button = view.findViewById(R.id.security_item_button);
            button.setText(item.buttonText);
            // The position is read at click time and is the flattened row index, titles included,
            // not the index within the section.
            button.setOnClickListener(v -> EventBus.getDefault().post(
                    new EventMessage<>(10021, new Pair<>(item.type, holder.getAdapterPosition()))));
        } else if (view instanceof TextView) {
            ((TextView) view).setText(((SecurityEntryUiModel) row).title);
        }
    }
}
