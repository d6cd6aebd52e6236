/*
 * Grid adapter for recommended apps, where each cell shows a cached remote image and the app name.
 * getView recycles convertView with a ViewHolder stored in its tag, so findViewById runs only when
 * a new cell is inflated. The list passed in is held by reference, so changes to it appear once
 * the adapter is notified.
 */
package com.gardatro.kazan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.bean.AppBean;
import com.gardatro.kazan.link.Connect;
import com.gardatro.kazan.view.CacheImageView;

import java.util.List;

/**
 * 推荐应用的格子: the app's image and its name.
 */
public class MoreMgvAdapter extends BaseAdapter {
    private List<AppBean.DsBean> datas;
    private Context mContext;

    public MoreMgvAdapter(List<AppBean.DsBean> datas, Context context) {
        this.datas = datas;
        mContext = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // holder is attached.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_more_mgv, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = (CacheImageView) convertView.findViewById(R.id.iv_more_mgv);
            viewHolder.tv = (TextView) convertView.findViewById(R.id.tv_more_mgv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AppBean.DsBean bean = datas.get(position);
        // Connect.getAppImg builds the image address from the bean's image field. Every bind sets
        // it again because a recycled cell still shows its previous app.
        viewHolder.iv.setUrl(Connect.getAppImg(bean.getAppImage()));
        viewHolder.tv.setText(bean.getAppName());
        return convertView;
    }

    static class ViewHolder {
        private CacheImageView iv;
        private TextView tv;
    }
}
