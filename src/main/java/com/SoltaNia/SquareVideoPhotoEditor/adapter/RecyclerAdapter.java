/*
 * Binds each drawable id in images to an items2 row and labels it with labelPrefix plus its
 * position. A button tap records the position in selectedposition and rebinds the previously
 * selected row. It then passes this adapter and the position to the OperationListener, if one has
 * been set.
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

public class RecyclerAdapter extends RecyclerView. Adapter<RecyclerAdapter.ViewHolder>{
    Context mContext;
    List<Integer> images;
    /**
     * Starts at -1, so the first tap hands -1 to notifyItemChanged as the old position.
     */
    int selectedposition=-1;
    String labelPrefix;
    /**
     * Null until setOperationListener runs; the click handler checks for this before calling it.
     */
    OperationListener operationListener;

    public interface OperationListener{
        void onClick(@NonNull RecyclerAdapter adapter, int position);
    }


    public RecyclerAdapter(Context context, List<Integer> images,String labelPrefix) {
        mContext = context;
        this.labelPrefix = labelPrefix;
        this.images = images;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View row = LayoutInflater.from(mContext).inflate(R.layout.items2,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(row);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {

        viewHolder.button.setBackgroundResource(images.get(i));
        // The text is labelPrefix followed by the 1-based position, so with labelPrefix "Item" the
        // third row reads "Item3".
        viewHolder.text.setText(labelPrefix+(i+1));

        // Captured by the click listener, which reports the index from the latest bind of this
        // holder.
        final int position = i;

        viewHolder.button.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous position must be saved before selectedposition changes so that row
                // can be rebound.
                int oldPos = selectedposition;
                selectedposition = position;
                notifyItemChanged(oldPos);

                if (operationListener!= null){
                    operationListener.onClick(RecyclerAdapter.this,position);
                }
            }
        }));

    }

    @Override
    public int getItemCount() {
        // images is kept by reference, so the count follows that list.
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

            button=  itemView.findViewById(R.id.button);
            parent=  itemView.findViewById(R.id.parent);
            text= itemView.findViewById(R.id.textadapter);

        }
    }
}
