package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.os.Bundle;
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
import com.SoltaNia.SquareVideoPhotoEditor.adapter.CategoryListAdapter1;

/**
 * One page of stickers in a four-column grid, listed through CategoryListAdapter1.
 */
public class PageFragment1 extends Fragment {
    public static final String ARG_PAGE = "ARG_PAGE";
    int mPage;
    @BindView(R.id.rvstickers)
    RecyclerView rvstickers;

    public static PageFragment1 newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        PageFragment1 fragment = new PageFragment1();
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
        rvstickers.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvstickers.setAdapter(new CategoryListAdapter1(getActivity(),
                ((InstaApplication) getActivity().getApplication()).listarray.get(mPage), "" + mPage));
        return view;
    }
}
