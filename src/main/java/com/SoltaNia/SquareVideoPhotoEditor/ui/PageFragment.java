/*
 * Shows one page of stickers as a four-column grid and reports taps back to whichever component
 * opened the picker. The page index comes from the arguments and selects a category list. Inside a
 * StickerFragment the list comes from SubActivity.listarray; inside an EditTextStickers activity
 * it comes from the application's listarray. A tapped item becomes a "page/item" string that is
 * passed to the parent fragment or to the activity.
 */
package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SoltaNia.SquareVideoPhotoEditor.InstaApplication;
import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.adapter.CategoryListAdapter;

public class PageFragment extends Fragment {
    public static final String ARG_PAGE = "ARG_PAGE";
    int mPage;
    int positionlist;
    @BindView(R.id.rvstickers)
    RecyclerView rvstickers;

    /**
     * Keeps the page index in the arguments rather than in a field, so it survives when the system
     * recreates the fragment.
     */
    public static PageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Four columns per row.
        rvstickers.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        CategoryListAdapter listadapter = null;
        // The parent fragment is checked first, so a StickerFragment parent wins over an
        // EditTextStickers host.
        if (getParentFragment() instanceof StickerFragment) {
            // The page index is also handed to the adapter as a string, built by concatenation.
            listadapter = new CategoryListAdapter(getActivity(), SubActivity.listarray.get(mPage), "" + mPage);
        } else if (getActivity() instanceof EditTextStickers) {
            listadapter = new CategoryListAdapter(getActivity(), ((InstaApplication) getActivity().getApplication()).listarray.get(mPage), "" + mPage);

        }
        listadapter.setOnItemClickListener(new CategoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CategoryListAdapter.ItemHolder item, int position) {
                // The tapped position is kept in a field and then used to look up the item.
                positionlist = position;
                if (getParentFragment() instanceof StickerFragment) {


                    // Example: page 2 and an item that prints as "smile.png" give "2/smile.png".
                    String sticker = "" + mPage + "/" + SubActivity.listarray.get(mPage).get(positionlist);
                    ((StickerFragment) getParentFragment()).addSticker(sticker);
                } else

                    if (getActivity() instanceof EditTextStickers) {
                    // Uses the same "page/item" format as above. The picker then closes through
                    // the activity's back handling, after the sticker has been added.
                    String sticker = "" + mPage + "/" + ((InstaApplication) getActivity().getApplication()).listarray.get(mPage).get(positionlist);
                    ((EditTextStickers) getActivity()).addExpressionToWindow(sticker);
                    ((EditTextStickers) getActivity()).onBackPressed();

                }

            }

        });


        rvstickers.setAdapter(listadapter);
    }
}
