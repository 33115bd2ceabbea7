package com.cytaren.consumer.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.dialog.MealTimeSelectionPop;
import com.cytaren.consumer.event.TimeEvent;
import com.cytaren.consumer.utils.DateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The pickup times of the time popup. Entry 0 is "立即取餐"; the others ("yyyy-MM-dd HH:mm...")
 * show as "今天HH:mm" or "明天HH:mm". A tap posts the label as a TimeEvent and closes the popup.
 */
public class MealTimeAdapter extends RecyclerView.Adapter<MealTimeAdapter.ViewHolder> {

    private List<String> takeTimes;
    private String selectTime;
    private MealTimeSelectionPop pop;
    private Context context;

    public MealTimeAdapter(List<String> takeTimes, String selectTime, MealTimeSelectionPop pop, Context context) {
        this.takeTimes = takeTimes;
        this.selectTime = selectTime;
        this.pop = pop;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String takeTime = takeTimes.get(position);
        final String label = position == 0 ? takeTime
                : (DateUtils.getDate().equals(takeTime.substring(0, 10)) ? "今天" : "明天") + takeTime.substring(11, 16);
        holder.name.setText(label);
        holder.name.setTextColor(label.equals(selectTime) ? 0xffff8a00 : 0xff333333);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new TimeEvent(label));
                pop.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return takeTimes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
        }
    }
}
