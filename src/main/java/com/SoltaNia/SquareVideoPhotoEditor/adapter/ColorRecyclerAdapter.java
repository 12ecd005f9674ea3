/*
 * RecyclerView adapter that shows one tile for each drawable resource id, each labelled with a
 * prefix and a number starting at 1, and tracks the last tapped index. A tap stores the new
 * selection, asks the view to rebind the previously selected item, and then forwards this adapter
 * and the tapped index to the optional OperationListener. The list of ids is used as given and is
 * not copied.
 */
package com.SoltaNia.SquareVideoPhotoEditor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SoltaNia.SquareVideoPhotoEditor.R;

import java.util.List;

public class ColorRecyclerAdapter extends RecyclerView.Adapter<ColorRecyclerAdapter.ViewHolder> {
    Context mContext;
    /**
     * Index of the last tapped item, or -1 before the first tap.
     */
    int selectedposition = -1;
    List<Integer> images;
    String labelPrefix;
    OperationListener operationListener;

    public ColorRecyclerAdapter(Context context, List<Integer> patterns, String labelPrefix) {
        this.mContext = context;
        this.labelPrefix = labelPrefix;
        this.images = patterns;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View vh = LayoutInflater.from(mContext).inflate(R.layout.items1, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(vh);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Each list entry is used as a background resource id.
        viewHolder.button.setBackgroundResource(images.get(i));
        // Labels are numbered from 1; for example, the prefix "P" at index 0 gives "P1".
        viewHolder.text.setText(labelPrefix + (i+1));
        final int position = i;
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old index is saved before being overwritten so that its row can be
                // refreshed; the newly tapped row is not notified here.
                int oldPos = selectedposition;
                selectedposition = position;
                notifyItemChanged(oldPos);

                // The listener is optional; without one, a tap only updates the selection.
                if (operationListener != null) {
                    operationListener.onClick(ColorRecyclerAdapter.this, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return images.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView button;
        TextView text;
        View back;
        RelativeLayout parent;

        public ViewHolder(View itemView) {
            super(itemView);
            back = itemView;
            button = itemView.findViewById(R.id.button);
            parent = itemView.findViewById(R.id.parent);
            text = itemView.findViewById(R.id.textadapter);
        }
    }

    public interface OperationListener {
        void onClick(ColorRecyclerAdapter holder, int position);
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }
}
