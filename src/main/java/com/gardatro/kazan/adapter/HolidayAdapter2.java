/*
 * Binds HolidayBean items to view_holiday_lv rows. Each row shows a drawable, a name, content, a
 * time and a like toggle. All three text lines are set on every bind, whatever the bean, so
 * recycled rows carry no leftover text. The toggle's tag holds the row position. One shared click
 * listener flips and saves that bean's flag, swaps the background and reports the position to the
 * OnItemCheckListener. setData replaces the list and triggers a redraw.
 */
package com.gardatro.kazan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.bean.HolidayBean;
import com.gardatro.kazan.widget.DrawImageView;

import java.util.List;

public class HolidayAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<HolidayBean> data;
    private HolidayBean bean;
    private OnItemCheckListener mOnItemCheckListener;
    private int mPosition;
    public HolidayAdapter2(Context context, List<HolidayBean> data,OnItemCheckListener onItemCheckListener) {
        mContext = context;
        mOnItemCheckListener = onItemCheckListener;
        this.data = data;
    }

    public void setData(List<HolidayBean> beans) {
        data = beans;
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        // A null list counts as empty.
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
        // The holder is made only with a newly inflated row and is stored on its tag; reused rows
        // get it back from there.
        if (mConvertView == null) {
            holder = new MyViewHolder();
            mConvertView = View.inflate(mContext,R.layout.view_holiday_lv,null);
            mConvertView.setTag(holder);
        }else {
            holder = (MyViewHolder) mConvertView.getTag();
        }

        holder.iv = (DrawImageView) mConvertView.findViewById(R.id.iv_holiday);
        bean = data.get(position);
        // The image comes from the bean's drawable id rather than a cached bitmap.
        holder.iv.setImgResId(bean.getDrawId());

        holder.tvName= (TextView) mConvertView.findViewById(R.id.tv_holiday_name);
        holder.tvName.setText(bean.getName());

        holder.tvContent = (TextView) mConvertView.findViewById(R.id.tv_holiday_content);
        holder.tvContent.setText(bean.getContent());

        holder.tvTime = (TextView) mConvertView.findViewById(R.id.tv_holiday_time);
        holder.tvTime.setText(bean.getTime());

        holder.checkBox = (ImageView) mConvertView.findViewById(R.id.iv_holiday_like);
        // The tag is rewritten on each bind because a recycled row's tag still names its old
        // position.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnClickListener(onClickListener);
        // The background is set in both branches, so reuse never shows a stale like state.
        if (bean.getIsCheck()) {
            holder.checkBox.setBackgroundResource(R.drawable.list_like);
        }else {
            holder.checkBox.setBackgroundResource(R.drawable.list_liketo);
        }
        return mConvertView;
    }

    class MyViewHolder {
        DrawImageView iv;
        ImageView checkBox;
        TextView tvName,tvContent,tvTime;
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

            // Only this toggle is repainted; the list is not asked to redraw.
            if (data.get(checkPosition).getIsCheck()) {
                v.setBackgroundResource(R.drawable.list_like);
            } else {
                v.setBackgroundResource(R.drawable.list_liketo);
            }
            mOnItemCheckListener.onChecked(checkPosition);

        }
    };
}
