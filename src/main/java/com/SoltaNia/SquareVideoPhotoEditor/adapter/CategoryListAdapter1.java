/*
 * RecyclerView adapter that binds each asset file name to an image decoded from folder + "/" +
 * name and forwards taps to an optional OnItemClickListener declared inside this class. Items are
 * inflated from layout_item1 and stretched to the parent's width. The adapter works directly on
 * the caller's list: add inserts and announces one inserted item, and remove ignores out-of-range
 * indices before deleting and announcing one removed item. Holders read the listener from the
 * adapter when clicked rather than caching it.
 */
package com.SoltaNia.SquareVideoPhotoEditor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.SoltaNia.SquareVideoPhotoEditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CategoryListAdapter1 extends RecyclerView.Adapter<CategoryListAdapter1.ItemHolder> {
    /**
     * Shared with the caller, so outside changes to it need a matching notify call.
     */
    ArrayList<String> itemsName ;
    private LayoutInflater layoutInflater;
    private CategoryListAdapter1.OnItemClickListener onItemClickListener;
    Context mContext ;
    String folder ;
    public interface OnItemClickListener {
        void onItemClick(CategoryListAdapter1.ItemHolder item, int position);
    }
    /**
     * whichfolder names the asset subfolder; for example "2" with the name "b.png" loads
     * "2/b.png".
     */
    public CategoryListAdapter1(Context context , ArrayList<String> data , String whichfolder)
    {
        layoutInflater = LayoutInflater.from(context);
        mContext = context ;
        itemsName = data ;
        folder = whichfolder ;
    }

    @Override
    public CategoryListAdapter1.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView.
        View v = layoutInflater.inflate(R.layout.layout_item1,parent,false);
        CategoryListAdapter1.ItemHolder holder = new CategoryListAdapter1.ItemHolder(v,this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryListAdapter1.ItemHolder holder, int position){
        holder.setItemImage(mContext,folder,itemsName.get(position));
    }

    @Override
    public int getItemCount()
    {
        return itemsName.size();
    }

    public void setOnItemClickListener(CategoryListAdapter1.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CategoryListAdapter1.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Valid locations run from 0 to size inclusive; any other value makes ArrayList.add throw
     * before anything is notified.
     */
    public void add(int location , String iName){
        itemsName.add(location,iName);
        notifyItemInserted(location);
    }
    /**
     * Returns without a change for locations at or past the end.
     */
    public void remove(int location){
        if(location >= itemsName.size())
            return;
        itemsName.remove(location);
        notifyItemRemoved(location);
    }
    public static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView itemImage;
        View parentmain ;
        InputStream inputStream = null;
        Drawable drawable ;
        private CategoryListAdapter1 parent;
        public ItemHolder(View itemView, CategoryListAdapter1 par) {
            super(itemView);
            itemView.setOnClickListener(this);
            parent =   par ;
            itemImage = itemView.findViewById(R.id.item_name);
            parentmain = itemView.findViewById(R.id.parentmain);
            // Forces the row root to full parent width, whatever width the layout file gives it.
            parentmain.getLayoutParams().width= LinearLayout.LayoutParams.MATCH_PARENT;

        }
        /**
         * The asset is decoded synchronously while binding, and the stream is closed afterwards
         * whether or not decoding produced a drawable.
         */
        public void setItemImage(Context context,String folder,String name)
        {
            try {
                inputStream = context.getAssets().open(folder + "/" + name);
            } catch (IOException e) {
                e.printStackTrace();
            }
            drawable = Drawable.createFromStream(inputStream, null);
            itemImage.setImageDrawable(drawable);
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onClick(View v) {
            // The listener is fetched on every click, so replacing it through
            // setOnItemClickListener takes effect without rebinding.
            CategoryListAdapter1.OnItemClickListener onItemClickListener = parent.getOnItemClickListener();
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(this,getPosition());
            }
        }
    }
}
