/*
 * Binds each drawable id in images to an items11 row and reports button taps. A tap stores the
 * tapped position in selectedposition and asks the RecyclerView to rebind the row that was
 * selected before. It then hands this adapter and the position to the listener given to
 * setOperationListener, if there is one. selectedposition is shared by every row's click handler.
 */
package com.SoltaNia.SquareVideoPhotoEditor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SoltaNia.SquareVideoPhotoEditor.R;

import java.util.List;

/**
 * Shows one clickable background image per entry of images, each labelled with labelPrefix
 * followed by its 1-based position.
 */
public class ColorRecyclerAdapter1 extends RecyclerView. Adapter<ColorRecyclerAdapter1.ViewHolder>{
    Context mContext;
    List<Integer> images;
    /**
     * -1 means nothing has been tapped yet, so the first tap passes -1 to notifyItemChanged as the
     * old position.
     */
    int selectedposition=-1;
    String labelPrefix;
    /**
     * Stays null until setOperationListener is called; taps before that only update
     * selectedposition.
     */
    OperationListener operationListener;

    public interface OperationListener{
        void onClick(@NonNull ColorRecyclerAdapter1 adapter, int position);
    }


    public ColorRecyclerAdapter1(Context context, List<Integer> images,String labelPrefix) {
        mContext = context;
        this.labelPrefix = labelPrefix;
        this.images = images;
    }


    @Override
    public ColorRecyclerAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself;
        // viewGroup is still passed so the row's layout params are resolved.
        View row = LayoutInflater.from(mContext).inflate(R.layout.items11,viewGroup,false);
        ColorRecyclerAdapter1.ViewHolder viewHolder = new ColorRecyclerAdapter1.ViewHolder(row);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ColorRecyclerAdapter1.ViewHolder viewHolder, final int i) {

        viewHolder.button.setBackgroundResource(images.get(i));
        // The label is labelPrefix plus the 1-based index: with labelPrefix "Frame", item 0 shows
        // "Frame1".
        viewHolder.text.setText(labelPrefix+(i+1));

        // The listener captures the index given at bind time, so it reports that index until the
        // holder is bound again.
        final int position = i;

        viewHolder.button.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old position is read before it is overwritten, so the row that held the
                // previous selection is the one rebound.
                int oldPos = selectedposition;
                selectedposition = position;
                notifyItemChanged(oldPos);

                if (operationListener!= null){
                    operationListener.onClick(ColorRecyclerAdapter1.this,position);
                }
            }
        }));

    }

    @Override
    public int getItemCount() {
        // images is kept by reference, so changes made to the list elsewhere show up here only
        // after a notify call.
        return images.size();
    }

    public void setOperationListener(@NonNull OperationListener listener){
        this.operationListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout parent;
        View back;
        ImageView button;
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);

            back= itemView;

            // The items11 layout must contain button and textadapter, because onBindViewHolder
            // uses both without a null check.
            button=  itemView.findViewById(R.id.button);
            parent=  itemView.findViewById(R.id.parent);
            text= itemView.findViewById(R.id.textadapter);

        }
    }
}
