/*
 * Shows one tinted circle per color in the rainbow array resource and marks one of them as
 * selected. The constructor preselects the first entry equal to the color stored in
 * SharedPrefUtils. Each row's cont view carries two tags: its color as the plain tag and its
 * position under a keyed tag. A tap copies the position tag into selectedItem, passes the color
 * tag to iCallBack.onComplete and redraws every row.
 */
package com.SoltaNia.SquareVideoPhotoEditor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.utility.ICallBack;
import com.SoltaNia.SquareVideoPhotoEditor.utility.SharedPrefUtils;

public class ColorsListAdapter extends RecyclerView.Adapter<ColorsListAdapter.ViewHolder> {


    private Context context;
    private int[] colors;

    private ICallBack iCallBack;
    /**
     * Remains 0 when the stored color is not in the array, so the first swatch is then
     * highlighted.
     */
    private int selectedItem = 0;
    private SharedPrefUtils sharedPrefUtils;



    public ColorsListAdapter(Context context, ICallBack iCallBack) {
        this.context = context;
        this.colors = context.getResources().getIntArray(R.array.rainbow);
        this.iCallBack = iCallBack;
        this.sharedPrefUtils = SharedPrefUtils.getInstance();
        for (int i = 0; i<colors.length; i++){
            // The stored color is read again on each pass, and on duplicate colors the first match
            // wins because of the break.
            if (colors[i] == sharedPrefUtils.getColor(context)){
                this.selectedItem = i;
                break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color,parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int color = colors[position];
        holder.viewColor.setBackgroundResource(R.drawable.color_cicle);
        Drawable drawable = holder.viewColor.getBackground();
        // The filter tints the circle background with this entry's color.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC);

        // Only the row whose position equals selectedItem gets the strong stroke; every other row
        // gets the light one.
        if (selectedItem == position){
            holder.viewColorSelector.setBackgroundResource(R.drawable.color_cicle_stroke);
        } else {
            holder.viewColorSelector.setBackgroundResource(R.drawable.color_cicle_stroke_light);
        }

        holder.cont.setTag(colors[position]);
        // The key is a resource id, as setTag(int, Object) requires, so it does not collide with
        // the plain color tag set just above.
        holder.cont.setTag(R.string.action_settings,position);
    }

    public void setSelected(int position){
        selectedItem = position;
        // A full rebind repaints both the old and the new selection stroke.
        notifyDataSetChanged();
    }


    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }


    protected class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.viewColor) View viewColor;
        @BindView(R.id.viewColorSelector)
        View viewColorSelector;
        @BindView(R.id.cont) View cont;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cont)
        protected void onClick(View view){
            // The cast unboxes the Integer position stored under the keyed tag in
            // onBindViewHolder.
            selectedItem = (int)view.getTag(R.string.action_settings);

            // The plain tag is the boxed color int, so the callback receives the color rather than
            // the position.
            iCallBack.onComplete(view.getTag());
            notifyDataSetChanged();
        }

    }
}
