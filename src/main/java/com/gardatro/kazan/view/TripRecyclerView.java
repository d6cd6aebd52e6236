/*
 * Lays out an array of drawable resource ids as a two-column grid of images and reports taps by
 * item position to a registered listener. The 1- and 2-argument constructors delegate to the
 * 3-argument one, which installs the grid layout manager and spacing decoration and then attaches
 * the inner adapter. setData swaps the array and refreshes the adapter. Each image's height is a
 * quarter of the screen height minus 115 dp.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.util.UtilScreen;

/**
 * 以网格形式展示多个图片
 */

public class TripRecyclerView extends HorizontalRecyclerView {
	private int data[];
	private Context mContext;
	private HomeRecyclerViewAdapter mAdapter;
	private static final String TAG = "TripRecyclerView";
	private final int SPANCOUNT = 2; // 一排个数
	private final int SPACING = 13;  // RecycleView中每个item的间距

	private HomeMenuOnClickListener mHomeMenuOnClickListener;

	/**
	 * RecycleView的条目单击事件监听器
	 */
	public interface HomeMenuOnClickListener {
		void onClick(int position);
	}

	public void setHomeMenuOnClickListener(HomeMenuOnClickListener listener) {
		this.mHomeMenuOnClickListener = listener;
	}

	public TripRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// mContext must be set before init, because the GridLayoutManager is built with it.
		this.mContext = context;
		init();
		mAdapter = new HomeRecyclerViewAdapter();
		setAdapter(mAdapter);
	}

	public TripRecyclerView(Context context) {
		this(context, null);
		// Already assigned by the delegated constructor, so this line sets the same value again.
		this.mContext = context;
	}

	public TripRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.mContext = context;
	}

	private void init() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, SPANCOUNT);
		setLayoutManager(gridLayoutManager);
		addItemDecoration(new GridSpacingItemDecoration(SPANCOUNT, SPACING, true));
	}

	public void setData(int[] data) {
		this.data = data;
		if (mAdapter != null) mAdapter.notifyDataSetChanged();
	}

	class HomeRecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_home, parent, false);
			// Replaced with the parent's context each time a holder is created, and
			// onBindViewHolder then uses that context for its size calculation.
			mContext = parent.getContext();
			ViewHolder holder = new ViewHolder(view);
			return holder;
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			// Stored so the holder's click handler can report which item was tapped.
			holder.position = position;

			holder.img.setBackgroundResource(data[position]);

			ViewGroup.LayoutParams params = holder.img.getLayoutParams();
			// For example, with a screen height of 1920 px and a density of 2.0, this is 1920 -
			// 230 = 1690, and each image becomes 422 px tall.
			int recyclerViewHeight = UtilScreen.getScreenHeight(mContext) - dip2px(mContext, 115);
			params.height = recyclerViewHeight / 4;
		}

		@Override
		public int getItemCount() {
			// Before setData is called, the grid shows no items.
			return data != null ? data.length : 0;
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private ImageView img;
		private int position;

		public ViewHolder(View itemView) {
			super(itemView);
			img = (ImageView) itemView.findViewById(R.id.iv_gvHome);
			img.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// A listener must be registered through setHomeMenuOnClickListener before an image is
			// tapped.
			mHomeMenuOnClickListener.onClick(position);
		}
	}

	public int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel; for example, 115 dp at a
		// density of 1.5 gives 172.5 + 0.5 = 173.
		return (int) (dpValue * scale + 0.5f);
	}
}
