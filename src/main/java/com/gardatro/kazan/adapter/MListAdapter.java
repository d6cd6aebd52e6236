/*
 * Shows rows from parallel arrays kept in a map under three keys. "position" holds Integer
 * drawable ids, and "mscName" and "cName" hold strings. Row n takes element n from each array. The
 * row count comes from the "position" array, so the other two arrays must be at least that long.
 */
package com.gardatro.kazan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.kazan.R;

import java.util.HashMap;

public class MListAdapter extends BaseAdapter {
    private Context context;
    private HashMap<String, Object[]> map;
    private Integer[] ids;
    private String[] mscName;
    private String[] cName;
    private int num;
    public MListAdapter(Context context, HashMap<String, Object[]> map) {
        this.context = context;
        this.map = map;
    }

    @Override
    public int getCount() {
        // The count is the length of the id array; a map without the "position" key cannot yield a
        // count.
        return map.get("position").length;

    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; getItem gives null and getItemId gives 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The row is inflated and its views are looked up only when nothing can be reused; later
        // binds read them from the holder on the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_lv, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_yan);
            viewHolder.tvMscName = (TextView) convertView.findViewById(R.id.tv_mscName);
            viewHolder.tvCName = (TextView) convertView.findViewById(R.id.tv_cName);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //取出map中的值
        Integer[] ids = (Integer[]) map.get("position");
        String[] mscName = (String[]) map.get("mscName");
        String[] cName = (String[]) map.get("cName");

        //给viewhHolder赋值
        viewHolder.iv.setImageResource(ids[position]);
        viewHolder.tvMscName.setText(mscName[position]);
        viewHolder.tvCName.setText(cName[position]);
        return convertView;
    }
    private class ViewHolder {
        private ImageView iv;
        private TextView tvMscName, tvCName;
    }
}
