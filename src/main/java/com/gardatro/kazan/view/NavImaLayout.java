/*
 * Shows a centered row of indicator images in which exactly one is drawn with the checked image
 * and the rest with the unchecked one. The image resources and the number of images come from the
 * navattr XML attributes read in the constructor, so this view can only be built from a layout
 * with attributes. The checked child is found by its "check" tag rather than by position, and next
 * and above move the stored index one step within 0..count-1 before swapping the two images.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;

public class NavImaLayout extends LinearLayout {
	/**
	 * Position of the checked image; it is kept across setCount, so a rebuild keeps the same image
	 * checked while it still fits.
	 */
	private int index = 0;
	private int count;
	private int check;
	private int uncheck;
	/**
	 * A single params instance is shared by every child image, so all images get the same size and
	 * margins.
	 */
	private LinearLayout.LayoutParams params;
	public NavImaLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttr(attrs);
		initView();
	}
	private void parseAttr(AttributeSet attrs) {
		TypedArray ta = getResources().obtainAttributes(attrs, R.styleable.navattr);
		check = ta.getResourceId(R.styleable.navattr_checkImage, 0);
		uncheck = ta.getResourceId(R.styleable.navattr_uncheckImage, 0);
		count = ta.getInt(R.styleable.navattr_viewCount, 0);
		ta.recycle();
	}

	private void initView() {
		params = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// These margins are raw pixels, not dp, so the gap between images changes with screen
		// density.
		params.leftMargin = 10;
		params.rightMargin = 10;
		setGravity(Gravity.CENTER);
		if(count>0){
			for (int i = 0; i < count; i++) {
				ImageView iv = new ImageView(getContext());
				// Only the child at index gets the "check" tag, which selectByIndex relies on to
				// find it later.
				if(i==index){
					iv.setImageResource(check);
					iv.setTag("check");
				}else{
					iv.setImageResource(uncheck);
				}
				iv.setLayoutParams(params);
				addView(iv);
			}
		}
		
	}
	public void selectByIndex(int index){
		// Looks up the previously checked image by its tag, so the old selection is cleared
		// without knowing its index.
		ImageView checkImg = (ImageView) findViewWithTag("check");
			checkImg.setImageResource(uncheck);
			checkImg.setTag(null);
			//获得要大图显示的imageView
			ImageView iv = (ImageView) getChildAt(index);
			iv.setImageResource(check);
			iv.setTag("check");
	}
	public void next(){
		// Stops at the last image; for example, with count 3 and index 2, nothing changes.
		if(index!=count-1){
			index++;
			selectByIndex(index);
		}
	}
	public void above() {
		if(index!=0){
			index--;
			selectByIndex(index);
		}
	}
	/**
	 * Rebuilds every image. The image at the current index gets checked; an index at or past the
	 * new count goes back to the first image.
	 */
	public void setCount(int count){
		// The old children must be removed first, or initView would append a second set of images
		// after them.
		this.removeAllViews();
		this.count = count;
		if (index >= count) {
			index = 0;
		}
		initView();
	}

}
