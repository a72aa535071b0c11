package support.app.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.model.RubbishFileModel;
import com.lanmefen.shunlian.model.RubbishUiModel;
import com.lanmefen.shunlian.widgets.recycleview.LRecyclerView;

import app.clean.scan.FileSizeFormatter;
import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The junk groups of the clean screen: title, size and a check box. Checking a group selects or
 * clears all its files and posts 1017 so the screen recounts the total.
 */
public class RubbishAdapter extends RecyclerView.Adapter<RubbishAdapter.Holder> {
    public final Context context;
    public final LRecyclerView recyclerView;
    public ArrayList<RubbishUiModel> data = new ArrayList<>();

    public RubbishAdapter(Context context, LRecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setData(ArrayList<RubbishUiModel> data) {
        this.data = data;
        // The refresh goes through the LRecyclerView, not through this adapter's own notify.
        recyclerView.notifyDataSetChanged();
    }

    public ArrayList<RubbishUiModel> getData() {
        return data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_rubbish, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final RubbishUiModel item = data.get(position);
        holder.title.setText(item.getText());
        holder.size.setText(FileSizeFormatter.formatSize(item.getMb()));
        // The old listener is removed first; otherwise setChecked on a recycled row would run the
        // previous row's listener, change its files and post 1017.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(item.isStatus());
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            item.setStatus(checked);
            // The group state overwrites each file's own choice.
            for (RubbishFileModel file : item.getList()) {
                file.setStatus(checked);
            }
            // This is posted after the files are updated, so the recount sees the new states.
            EventBus.getDefault().post(new EventMessage<>(1017, null));
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView size;
        public final CheckBox check;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.rubbish_title);
            size = view.findViewById(R.id.rubbish_size);
            check = view.findViewById(R.id.rubbish_check);
        }
    }
}
