/*
 * Fills view_lv_jingdian rows from a list of JingdianBean. Each row has an image, three text
 * fields and a five-icon rating. All views are looked up once, when the row is inflated, and kept
 * in a ViewHolder on the row's tag. getView then only writes the bean's values into them. The list
 * is fixed at construction and has no like toggle.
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

import java.util.ArrayList;
import java.util.List;

/**
 * @function:景点
 */
public class JingdianAdapter extends BaseAdapter {
	private Context mContext;
	private List<JingdianBean> datas;
	private JingdianBean bean;

	public JingdianAdapter(Context context, List<JingdianBean> datas) {
		this.datas = datas;
		mContext = context;
	}

	@Override
	public int getCount() {
		// The list is read directly, so it must be set before the adapter is shown.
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
		// findViewById runs only for new rows; reused rows take every view from the holder.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.view_lv_jingdian, null);
			viewHolder = new ViewHolder();
			viewHolder.iv = (DrawImageView) convertView.findViewById(R.id.iv_jiandian);
			viewHolder.tvCName = (TextView) convertView.findViewById(R.id.tv_jiandian_cname);
			viewHolder.tvMName = (TextView) convertView.findViewById(R.id.tv_jiandian_mscname);
			viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_jiandian_type);
			viewHolder.iv1 = (ImageView) convertView.findViewById(R.id.iv_tuijian1);
			viewHolder.iv2 = (ImageView) convertView.findViewById(R.id.iv_tuijian2);
			viewHolder.iv3 = (ImageView) convertView.findViewById(R.id.iv_tuijian3);
			viewHolder.iv4 = (ImageView) convertView.findViewById(R.id.iv_tuijian4);
			viewHolder.iv5 = (ImageView) convertView.findViewById(R.id.iv_tuijian5);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		bean = datas.get(position);
		viewHolder.iv.setImgResId(bean.getImgId());
		viewHolder.tvCName.setText(bean.getcName());
		viewHolder.tvMName.setText(bean.getMscName());
		viewHolder.tvType.setText(bean.getJingdianType());

		// 推荐程度：5个图标，前 getLoveNum() 个点亮
		List<ImageView> views = new ArrayList<ImageView>();
		views.add(viewHolder.iv1);
		views.add(viewHolder.iv2);
		views.add(viewHolder.iv3);
		views.add(viewHolder.iv4);
		views.add(viewHolder.iv5);

		// Every icon is set in both branches, so a recycled row never keeps lit icons from its
		// last item. For example, with getLoveNum() equal to 3, icons 0 to 2 get smileo and 3 and
		// 4 get smileh. A value of 0 or less lights none, and 5 or more lights all five.
		for (int i = 0; i < views.size(); i++) {
			if (i < bean.getLoveNum()) {
				views.get(i).setImageResource(R.drawable.smileo);
			} else {
				views.get(i).setImageResource(R.drawable.smileh);
			}
		}

		return convertView;
	}

	/**
	 * The holder is static, so it holds no reference to the adapter.
	 */
	static class ViewHolder {
		private DrawImageView iv;
		private TextView tvCName, tvMName, tvType;
		private ImageView iv1, iv2, iv3, iv4, iv5;

	}
}
