/*
 * Binds YuleBean items to view_holiday_lv rows: an image, a name, a content line, a time line and
 * a like toggle. How the three text lines are filled depends on the bean's type. Types 5 and 7
 * each set their own text sizes and the time line's visibility. The like toggle keeps the row
 * position in its tag, and one shared listener flips and saves the bean's flag, repaints the
 * toggle and reports the position to the OnItemCheckListener. setData replaces the list and
 * redraws.
 */
package com.gardatro.kazan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.bean.YuleBean;
import com.gardatro.kazan.widget.DrawImageView;

import java.util.List;

public class HolidayAdapter extends BaseAdapter {
    private Context mContext;
    private List<YuleBean> data;
    private YuleBean bean;
    private int mPosition;
    private OnItemCheckListener mOnItemCheckListener;
    public HolidayAdapter(Context context, List<YuleBean> data,OnItemCheckListener onItemCheckListener) {
        mContext = context;
        mOnItemCheckListener = onItemCheckListener;
        this.data = data;
    }

    public void setData(List<YuleBean> beans) {
        data = beans;
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        // A null list gives zero rows.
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
        // A new row and its holder are made only when there is no view to reuse; otherwise the
        // holder comes back from the tag.
        if (mConvertView ==null) {
            holder = new MyViewHolder();
            mConvertView = View.inflate(mContext,R.layout.view_holiday_lv,null);
            mConvertView.setTag(holder);
        }else {
            holder = (MyViewHolder) mConvertView.getTag();
        }

        // The views are looked up again on every bind and stored in the holder before use.
        holder.iv = (DrawImageView) mConvertView.findViewById(R.id.iv_holiday);
        bean = data.get(position);
        holder.iv.setImgResId(bean.getImgId());

        holder.tvName= (TextView) mConvertView.findViewById(R.id.tv_holiday_name);
        holder.tvName.setText(bean.getcName());

        holder.tvContent = (TextView) mConvertView.findViewById(R.id.tv_holiday_content);
        holder.tvTime = (TextView) mConvertView.findViewById(R.id.tv_holiday_time);
        // Type 7 shows the second name in the content line and the category in the time line, in
        // the layout's sizes (16sp, 13sp), undoing what a recycled type 5 row changed.
        if (bean.getType()==7){
            holder.tvName.setTextSize(16);
            holder.tvContent.setText(bean.getMscName());
            holder.tvContent.setTextSize(13);
            holder.tvTime.setText(bean.getJingdianType());
            holder.tvTime.setVisibility(View.VISIBLE);
        }
        // Type 5 enlarges the name to 18sp and the content to 16sp. It hides the time line with
        // INVISIBLE, so the line still takes up its space in the row.
        if (bean.getType()==5) {
            holder.tvName.setTextSize(18);
            holder.tvContent.setText(bean.getMscName());
            holder.tvContent.setTextSize(16);
            holder.tvTime.setVisibility(View.INVISIBLE);
        }
        holder.checkBox = (ImageView) mConvertView.findViewById(R.id.iv_holiday_like);
        // The position is rewritten on each bind because a recycled row's tag refers to its
        // previous item.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnClickListener(onClickListener);
        // Both branches set the heart, so no recycled row keeps an old like state.
        if (bean.getIsCheck()) {
            holder.checkBox.setBackgroundResource(R.drawable.loveo);
        }else {
            holder.checkBox.setBackgroundResource(R.drawable.loveh);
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
            // The tag is the Integer position stored in getView.
            int checkPosition = (Integer) v.getTag();
            data.get(checkPosition).setIsCheck(!data.get(checkPosition).getIsCheck());

            // save() is called on the bean right after its flag flips, before the view is
            // repainted.
            data.get(checkPosition).save();

            // Only the clicked toggle is redrawn; other rows stay untouched.
            if (data.get(checkPosition).getIsCheck()) {
                v.setBackgroundResource(R.drawable.loveo);
            } else {
                v.setBackgroundResource(R.drawable.loveh);
            }
            // The listener is called after the flag is flipped and saved, so it sees the new
            // value.
            mOnItemCheckListener.onChecked(checkPosition);
        }
    };
}
