package com.cytaren.consumer.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Text rows of item_row (what, when, how much): paged logs and the map's places; subclasses fill a row from their bean.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.ViewHolder> {

    private Context context;
    private List<T> list = new ArrayList<>();

    RowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the whole accumulated list and replaces what is shown.
     */
    public void addData(List<T> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    abstract void bind(T bean, ViewHolder holder);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(list.get(position), holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView head;
        TextView name;
        TextView time;
        TextView money;

        ViewHolder(View view) {
            super(view);
            head = (TextView) view.findViewById(R.id.item_head);
            name = (TextView) view.findViewById(R.id.item_name);
            time = (TextView) view.findViewById(R.id.item_time);
            money = (TextView) view.findViewById(R.id.item_money);
        }
    }
}
