/*
 * Fills view_lv_yule rows from a list of YuleBean, each showing an image, two names and a type
 * line. Views are found once, when a row is inflated, and cached in a static ViewHolder on its
 * tag. Each bind writes all four values, so nothing carries over from a recycled row. The list is
 * fixed at construction.
 */
package com.gardatro.kazan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.bean.YuleBean;
import com.gardatro.kazan.widget.DrawImageView;

import java.util.List;

/**
 * @function:娱乐
 */
public class YuleAdapter extends BaseAdapter {
    private Context mContext;
    private List<YuleBean> datas;
    private YuleBean bean;

    public YuleAdapter(Context context, List<YuleBean> datas) {
        this.datas = datas;
        mContext = context;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must be given before the adapter is attached.
        return this.datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Lookups run only for new rows; reused rows return their holder from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.view_lv_yule, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = (DrawImageView) convertView.findViewById(R.id.iv_yl);
            viewHolder.tvCName = (TextView) convertView.findViewById(R.id.tv_yl_cname);
            viewHolder.tvMName = (TextView) convertView.findViewById(R.id.tv_yl_mscname);
            viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_yl_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bean = datas.get(position);
        // The image is set from the bean's resource id through the custom image view.
        viewHolder.iv.setImgResId(bean.getImgId());
        viewHolder.tvCName.setText(bean.getcName());
        viewHolder.tvMName.setText(bean.getMscName());
        viewHolder.tvType.setText(bean.getJingdianType());
        return convertView;
    }

    static class ViewHolder {
        private DrawImageView iv;
        private TextView tvCName, tvMName, tvType;
    }
}
