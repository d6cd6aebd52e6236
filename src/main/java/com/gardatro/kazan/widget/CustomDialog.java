/*
 * Builds a fixed-size dialog that holds a two-page pager of MoreVpFragment pages over the given
 * DsBean list, plus one confirm button. The constructor must inflate the layout first, because
 * initPager and initListener then use the pager and the button found in it. Clicking the button
 * calls the registered MyClickListener and then dismisses the dialog.
 */
package com.gardatro.kazan.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.bean.AppBean;
import com.gardatro.kazan.fragment.MoreVpFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private FragmentManager fm;
    private List<AppBean.DsBean> datas;
    private List<Fragment> mFragments;
    private ViewPager vp;
    private Button positiveBtn;

    public CustomDialog(Context context, int themeResId, List<AppBean.DsBean> dsBeans, FragmentManager fm) {
        super(context, themeResId);
        this.context = context;
        this.datas = dsBeans;
        this.fm = fm;
        initView();
        initPager();
        initListener();
    }


    private void initPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new MoreVpFragment(datas));
        mFragments.add(new MoreVpFragment(datas));
        // Only the size of mFragments is used. getCount returns 2, while getItem builds a new
        // MoreVpFragment on the same datas for either page instead of returning a list entry.
        vp.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return new MoreVpFragment(datas);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
    }

    public interface MyClickListener {
        void onPositiveListener();
    }

    private MyClickListener myListener;

    public void setMyListener(MyClickListener myListener) {
        this.myListener = myListener;
    }

    public void initListener() {
        positiveBtn.setOnClickListener(this);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 300 dp at
        // density 1.5 gives 450.5, which casts to 450 px; at density 2.0 it gives 600.
        return (int) (dpValue * scale + 0.5f);
    }


    public void initView() {

        View view = View.inflate(context, R.layout.view_dialog_more, null);
        vp = (ViewPager) view.findViewById(R.id.vp_dialog);
        positiveBtn = (Button) view.findViewById(R.id.btn_dialog);
        // The dialog content is sized to 300 by 400 dp, converted to pixels for the current screen
        // density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(context, 300),dip2px(context, 400));
        setContentView(view, params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_dialog:
                // setMyListener must be called before the button is clicked; with no listener set,
                // this call throws NullPointerException and the dialog stays open.
                myListener.onPositiveListener();
                CustomDialog.this.dismiss();
                break;
        }
    }


    public void setPositive(String content) {
        // Skips the text change when no button was found in the inflated layout.
        if (positiveBtn != null) {
            positiveBtn.setText(content);
        }
    }

}
