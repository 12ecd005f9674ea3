/*
 * Shows one filter thumbnail per entry in image, each with a title drawn from titles. The row at
 * selected_position gets a taller title view. A tap on a thumbnail stores its position and rebinds
 * the old row back to normal height. It then enlarges this holder's title at once and reports the
 * position to icCallBack.onClick.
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
import com.SoltaNia.SquareVideoPhotoEditor.utility.ICCallBack;

import java.util.List;

public class RecyclerFilter extends RecyclerView.Adapter<RecyclerFilter.ViewHolder> {
    private Context mContext;
    private List<Integer> image;
    /**
     * Starts at 0, so the first filter is shown as selected before any tap.
     */
    int  selected_position = 0;
    ICCallBack icCallBack;
    /**
     * Must have at least as many entries as image, because the item count comes from image while
     * binding reads titles at the same index.
     */
    List<Integer> titles;


    public RecyclerFilter(Context context, List<Integer> title, List<Integer> data, ICCallBack icCallback) {
        mContext = context;
        this.image = data;
        this.icCallBack = icCallback;
        this.titles = title;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public ImageView imageview;

        public ViewHolder(View v) {
            super(v);

            tv = v.findViewById(R.id.tv);
            imageview = v.findViewById(R.id.imageview);


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.bottomview_item3, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // setText with an int treats it as a string resource id, so titles must hold
        // resource ids.
        holder.tv.setText(titles.get(position));
        holder.imageview.setImageResource(image.get(position));

        if(selected_position==position)
        {
            // The cast requires tv's parent in bottomview_item3 to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tv.getLayoutParams();
            // params is the same object returned by getLayoutParams, so the chained assignment
            // sets one height. getDimension returns pixels as a float, and the cast drops the
            // fraction.
            params.height=  holder.tv.getLayoutParams().height= (int) mContext.getResources().getDimension(R.dimen.filter_height_select);
            holder.tv.setLayoutParams(params);
        }
        else
        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tv.getLayoutParams();
            params.height=  holder.tv.getLayoutParams().height=(int) mContext.getResources().getDimension(R.dimen.filter_height_normal);
            holder.tv.setLayoutParams(params);
        }

        holder.imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Updating old as well as new positions
                int oldPos = selected_position;
                selected_position = position;
                notifyItemChanged(oldPos);

                // The tapped row is resized directly instead of waiting for a rebind, since only
                // the old position is passed to notifyItemChanged.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tv.getLayoutParams();
                params.height=  holder.tv.getLayoutParams().height=(int) mContext.getResources().getDimension(R.dimen.filter_height_select);
                holder.tv.setLayoutParams(params);
                // The callback runs after the layout change and receives the bind-time position.
                icCallBack.onClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return image.size();
    }
}
