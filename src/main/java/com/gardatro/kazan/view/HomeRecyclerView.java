/*
 * A recycler view laid out as a two-span grid of image tiles, whose drawable ids come from
 * setData. Each bound tile gets a height of a quarter of the screen height less 155 dp. A tap
 * reports the tile's position to the HomeMenuOnClickListener.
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

public class HomeRecyclerView extends HorizontalRecyclerView {
	private static final String TAG = "HomeRecyclerView";
	private int[] data;    //数据
	private final int SPANCOUNT = 2;  //item的列数
	private final int SPACING = 13;   //间距

	private Context mContext;
	private HomeRecyclerViewAdapter mAdapter;



	/**
	 * Only this constructor builds the layout manager and the adapter; the other two reach it by
	 * delegation.
	 */
	public HomeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
		mAdapter = new HomeRecyclerViewAdapter();
		setAdapter(mAdapter);
	}

	public HomeRecyclerView(Context context) {
		this(context, null);
		mContext = context;
	}

	public HomeRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		mContext = context;
	}

	private void init() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, SPANCOUNT);
		setLayoutManager(gridLayoutManager);
		addItemDecoration(new GridSpacingItemDecoration(SPANCOUNT, SPACING, true));
	}

	/**
	 * 设置图片资源数据并刷新列表
	 *
	 * @param imageData
	 */
	public void setData(int[] imageData) {
		// The array is kept by reference, so later edits to it show only after another refresh,
		// and null empties the grid.
		this.data = imageData;
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Adds 0.5 before truncating to round to the nearest pixel: at density 2.75, 10 dp gives 27.5
	 * + 0.5 = 28 px.
	 */
	public int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	class HomeRecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {


		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_home, parent, false);
			mContext = parent.getContext();
			ViewHolder holder = new ViewHolder(view);
			return holder;
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, final int position) {

			holder.position = position;

			holder.img.setBackgroundResource(data[position]);
			ViewGroup.LayoutParams params = holder.img.getLayoutParams();
			// A 1920 px screen at density 3.0 gives 1920 - 465 = 1455, so each tile is 1455 / 4 =
			// 363 px tall.
			int availableHeight = UtilScreen.getScreenHeight(mContext) - dip2px(mContext, 155);
			params.height = availableHeight / 4;

		}


		@Override
		public int getItemCount() {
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
			// The listener must be set before the first tap, since it is called without a null
			// check; position is the value recorded at bind time.
			mHomeMenuOnClickListener.onClick(position);

		}
	}

	private HomeMenuOnClickListener mHomeMenuOnClickListener;

	public void setHomeMenuOnClickListener(HomeMenuOnClickListener homeMenuOnClickListener) {
		mHomeMenuOnClickListener = homeMenuOnClickListener;
	}

	public interface HomeMenuOnClickListener {
		void onClick(int position);
	}


}
