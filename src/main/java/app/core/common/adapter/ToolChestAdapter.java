package app.core.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.model.ToolChestUIModel;
import com.lanmefen.shunlian.model.ToolUIModel;

import app.finish.event.EventMessage;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The tool chest's sections; a tile tap posts event 9001 with the tile's ClickType and position.
 * Section 1002 carries the fixed tiles of phone cool, virus scan and picture clean.
 */
public class ToolChestAdapter extends RecyclerView.Adapter<ToolChestAdapter.SectionHolder> {
    public List<ToolChestUIModel> data;

    public ToolChestAdapter(List<ToolChestUIModel> data) {
        this.data = data;
    }

    /** Replaces the sections; the refresh of a tile badge redraws them all. */
    public void setData(List<ToolChestUIModel> data, int position) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no sections.
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        ToolChestUIModel section = data.get(position);
        holder.title.setText(section.title);
        List<ToolUIModel> tools = section.tools;
        // For section 1002 the section's own tools list is ignored. The three fixed tiles, with
        // empty descriptions, are rebuilt on every bind.
        if (section.viewType == 1002) {
            android.content.res.Resources res = holder.itemView.getResources();
            tools = Arrays.asList(
                    new ToolUIModel(res.getString(R.string.tool_phone_cool), "", R.drawable.tool_icon, ToolUIModel.ClickType.PHONE_COOL, ""),
                    new ToolUIModel(res.getString(R.string.tool_virus), "", R.drawable.tool_icon, ToolUIModel.ClickType.VIRUS, ""),
                    new ToolUIModel(res.getString(R.string.tool_picture), "", R.drawable.tool_icon, ToolUIModel.ClickType.PIC_CLEAN, ""));
        }
        // A recycled holder still has another section's tiles, so they are cleared before this
        // section's tiles are added.
        holder.tools.removeAllViews();
        for (int i = 0; i < tools.size(); i++) {
            ToolUIModel tool = tools.get(i);
            View tile = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_tool, holder.tools, false);
            ((ImageView) tile.findViewById(R.id.tool_icon)).setImageResource(tool.icon);
            ((TextView) tile.findViewById(R.id.tool_title)).setText(tool.title);
            ((TextView) tile.findViewById(R.id.tool_desc)).setText(tool.desc);
            // The badge shows only while todayFirst is set.
            tile.findViewById(R.id.tool_badge).setVisibility(tool.todayFirst ? View.VISIBLE : View.GONE);
            // The index is the tile's place within its section, not the adapter position: the
            // second tile of any section posts 1.
            int index = i;
            tile.setOnClickListener(v -> EventBus.getDefault().post(new EventMessage<>(9001, new Pair<>(tool.clickType, index))));
            holder.tools.addView(tile);
        }
    }

    public static class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout tools;

        public SectionHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tool_section_title);
            tools = itemView.findViewById(R.id.tool_section_tiles);
        }
    }
}
