package app.wifi.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.model.CleanUpUiModel;

import app.clean.scan.FileSizeFormatter;

import java.util.List;

/**
 * The files of a clean page (name and size); a tap on a row reports its path.
 */
public class CleanUpAdapter extends RecyclerView.Adapter<CleanUpAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(String path);
    }

    public List<CleanUpUiModel> items;
    public OnItemClickListener onItemClickListener;

    public CleanUpAdapter(List<CleanUpUiModel> items, String type) {
        this.items = items;
    }

    public void setData(List<CleanUpUiModel> data) {
        items = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform two-line row: text1 holds the name, text2 the size.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CleanUpUiModel model = items.get(position);
        holder.name.setText(model.name);
        holder.size.setText(FileSizeFormatter.formatSize(model.size));
        // The listener is read at tap time, so one set after binding still applies; with none set,
        // taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model.path);
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must not be null; pass an empty list for no rows.
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView size;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            size = itemView.findViewById(android.R.id.text2);
        }
    }
}
