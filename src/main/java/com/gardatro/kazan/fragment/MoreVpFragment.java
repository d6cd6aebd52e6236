/*
 * Grid of recommended apps for a pager panel. The list given to the constructor feeds
 * MoreMgvAdapter. A tap builds a view intent from that item's ad link, so the system picks an app
 * to open it.
 */
package com.gardatro.kazan.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.adapter.MoreMgvAdapter;
import com.gardatro.kazan.bean.AppBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The "点击查看更多" panel of MoreFragment: every recommended app in a grid; a tap opens its AdUrl.
 */
@SuppressLint("ValidFragment")
public class MoreVpFragment extends Fragment {
    private View view;
    private GridView gv;
    /**
     * Empty by default, so a fragment re-created by the system through the no-argument constructor
     * shows an empty grid instead of failing.
     */
    private List<AppBean.DsBean> data = new ArrayList<AppBean.DsBean>();

    public MoreVpFragment() {
    }

    public MoreVpFragment(List<AppBean.DsBean> data) {
        // The list is kept by reference, not copied, and is shared with the adapter and the click
        // handler.
        this.data = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_more_vp, null);
        gv = (GridView) view.findViewById(R.id.gv_more_vp);
        gv.setAdapter(new MoreMgvAdapter(data, getContext()));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter shows, so the tapped cell and its
                // link always match.
                String url = data.get(position).getAdUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getContext().startActivity(intent);
            }
        });
        return view;
    }
}
