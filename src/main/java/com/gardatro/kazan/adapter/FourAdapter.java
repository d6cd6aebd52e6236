/*
 * Binds a list of JingdianBean items to rows of the view_redandlin layout, each with an image, two
 * names and a like toggle. The list comes in through the constructor or setData. setData swaps the
 * reference and asks the list to redraw. getView stores the row's position in the toggle's tag and
 * attaches one shared click listener. On a click, the listener reads that tag, flips and saves the
 * bean's check flag, repaints that toggle and reports the position to the OnItemCheckListener.
 */
package com.gardatro.kazan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.widget.DrawImageView;

import java.util.List;

public class FourAdapter extends BaseAdapter {

    private Context mContext;
    private JingdianBean bean;
    private OnItemCheckListener mOnItemCheckListener;
    private List<JingdianBean> data;
    private int mPosition;

    public FourAdapter(Context context, List<JingdianBean> data, OnItemCheckListener itemCheckListener) {
        mContext = context;
        mOnItemCheckListener = itemCheckListener;
        this.data = data;
    }

    public void setData(List<JingdianBean> beans) {
        data = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View mConvertView, ViewGroup parent) {
        mPosition = position;
        MyViewHolder holder;
        // A row is inflated only when the list offers no view to reuse; its holder rides on the
        // view's tag, so a reused row returns the same holder.
        if (mConvertView == null) {
            holder = new MyViewHolder();
            mConvertView = View.inflate(mContext, R.layout.view_redandlin, null);
            mConvertView.setTag(holder);
        } else {
            holder = (MyViewHolder) mConvertView.getTag();
        }
        holder.iv = (DrawImageView) mConvertView.findViewById(R.id.iv_place);
        bean = data.get(position);
        holder.iv.setImgResId(bean.getImgId());

        holder.tv = (TextView) mConvertView.findViewById(R.id.tv_mName);
        holder.tv.setText(bean.getMscName());

        holder.tvCName = (TextView) mConvertView.findViewById(R.id.tv_cnName);
        holder.tvCName.setText(bean.getcName());

        holder.checkBox = (ImageView) mConvertView.findViewById(R.id.ib_like);
        // A reused row still carries the position of the item it last showed, so the tag is
        // rewritten on every bind; the click listener depends on it to find the right bean.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnClickListener(onClickListener);
        // The background is set in both branches, so a reused row never keeps the heart of its
        // previous item.
        if (bean.getIsCheck()) {
            holder.checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.loveo));
        } else {
            holder.checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.loveh));
        }
        return mConvertView;
    }

    class MyViewHolder {
        DrawImageView iv;
        ImageView checkBox;
        TextView tv;
        TextView tvCName;
    }

    public interface OnItemCheckListener {
        public void onChecked(int position);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag always holds the Integer position written in getView.
            int checkPosition = (Integer) v.getTag();
            data.get(checkPosition).setIsCheck(!data.get(checkPosition).getIsCheck());
            data.get(checkPosition).save();

            // Only the clicked view is repainted; no notifyDataSetChanged runs, so other rows stay
            // as they are.
            if (data.get(checkPosition).getIsCheck()) {
                v.setBackground(mContext.getResources().getDrawable(R.drawable.loveo));
            } else {
                v.setBackground(mContext.getResources().getDrawable(R.drawable.loveh));
            }

            mOnItemCheckListener.onChecked(checkPosition);
        }
    };

}
