package lib.cleaner.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.model.DeepCleanUiModel;

import app.StringDecoder;
import app.clean.scan.FileSizeFormatter;
import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The categories found by an IM scan; a tap on a row posts 3001 with the clean-page type of its
 * category.
 */
public class DeepCleanAdapter extends RecyclerView.Adapter<DeepCleanAdapter.Holder> {
    /** The clean-page types (see IMCleanFragment), in the order the categories arrive (4002-4006). */
    public static final String[] TYPES = {StringDecoder.decode("1auO17no"), StringDecoder.decode("2Je22ZL+"),
            StringDecoder.decode("1Ii72I3S"), StringDecoder.decode("2J+d2a/c"), StringDecoder.decode("2JGY1rPq")};

    public final Context context;
    public final List<DeepCleanUiModel> items;

    /**
     * The list is kept as given; changes to it show only after a notify call.
     */
    public DeepCleanAdapter(Context context, List<DeepCleanUiModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The Holder looks up text1 and text2, so a different layout must keep both ids.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DeepCleanUiModel model = items.get(position);
        holder.title.setText(model.title);
        holder.size.setText(FileSizeFormatter.formatSize(model.size));
        // The row's position is read at click time rather than taken from the bound position, so a
        // row that has moved since binding posts its current index.
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // The index selects from TYPES, so items must be in category order (4002-4006) and
            // hold at most five rows.
            EventBus.getDefault().post(new EventMessage<>(3001, new Pair<>(index, TYPES[index])));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView size;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            size = itemView.findViewById(android.R.id.text2);
        }
    }
}
