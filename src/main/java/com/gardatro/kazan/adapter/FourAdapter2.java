/*
 * Shows a list of ListBean items in view_redandlin rows, each with an image, two names and a like
 * toggle. Images go through a bitmap cache keyed by resource id. On the first bind of an id,
 * getImage returns null, so the drawable is loaded, converted and stored, and the row shows the
 * resource directly. Later binds of that id get the stored bitmap. The like toggle works as in the
 * other adapters: the position is kept in the view's tag, and a click flips and saves the bean's
 * flag, repaints that view and reports the position to the OnItemCheckListener. setData replaces
 * the list and redraws.
 */
package com.gardatro.kazan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.bean.ListBean;
import com.gardatro.kazan.util.ImageUtil;
import com.gardatro.kazan.utils.UtilImge;

import java.util.List;

public class FourAdapter2 extends BaseAdapter {

    private Context mContext;
    private ListBean bean;
    private OnItemCheckListener mOnItemCheckListener;
    private List<ListBean> data;
    private int mPosition;

    public FourAdapter2(Context context, List<ListBean> data, OnItemCheckListener itemCheckListener) {
        mContext = context;
        mOnItemCheckListener = itemCheckListener;
        this.data = data;
    }

    public void setData(List<ListBean> beans) {
        data = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so nothing is bound until data exists.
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
        // The holder is created only with a freshly inflated row and is stored on its tag, so
        // recycled rows get it back.
        if (mConvertView == null) {
            holder = new MyViewHolder();
            mConvertView = View.inflate(mContext, R.layout.view_redandlin, null);
            mConvertView.setTag(holder);
        } else {
            holder = (MyViewHolder) mConvertView.getTag();
        }
        holder.iv = (ImageView) mConvertView.findViewById(R.id.iv_place);
        bean = data.get(position);
        // Rows that share a resource id share one cached bitmap.
        Bitmap bm = ImageUtil.getImage(bean.getImgId());
        if (bm != null) {
            holder.iv.setImageBitmap(bm);// 使用已缓存的图片
        } else {
            Drawable drawable = mContext.getResources().getDrawable(bean.getImgId());// 根据图片id加载出drawable
            Bitmap bitmap = UtilImge.drawableToBitmap2(drawable);// 把drawable转化为bitmap
            ImageUtil.saveImage(bean.getImgId(), bitmap);// 保存图片，将传进来的drawable转化为bitmap再保存
            // On a miss the row still displays the image, through setImageResource; the bitmap
            // just saved only serves later binds.
            holder.iv.setImageResource(bean.getImgId());
        }

        holder.tv = (TextView) mConvertView.findViewById(R.id.tv_mName);
        holder.tv.setText(bean.getMscName());

        holder.tvCName = (TextView) mConvertView.findViewById(R.id.tv_cnName);
        holder.tvCName.setText(bean.getcName());

        holder.checkBox = (ImageView) mConvertView.findViewById(R.id.ib_like);
        // Recycled rows hold a stale position, so the tag is rewritten on each bind for the click
        // listener to read.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnClickListener(onClickListener);
        // Both branches set a background, so recycling never leaks the previous item's state.
        if (bean.getIsCheck()) {
            holder.checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.list_like));
        } else {
            holder.checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.list_liketo));
        }
        return mConvertView;
    }

    class MyViewHolder {
        ImageView iv;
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

            // Only the clicked view is repainted; the list is not told to redraw.
            if (data.get(checkPosition).getIsCheck()) {
                v.setBackground(mContext.getResources().getDrawable(R.drawable.list_like));
            } else {
                v.setBackground(mContext.getResources().getDrawable(R.drawable.list_liketo));
            }

            mOnItemCheckListener.onChecked(checkPosition);
        }
    };

}
