/*
 * Share dialog anchored to the bottom of the screen. The caller fills the title, text and link
 * with setShareContent and may add an image with setImageUrl, then shows the dialog. Tapping the
 * share button sends the stored values to the system share chooser as plain text and closes the
 * dialog.
 */
package com.gardatro.kazan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.view.CacheImageView;

/**
 * 分享: a dialog at the bottom of the screen; its share button hands the content to the share chooser.
 */
public class ShareBottomDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private CacheImageView iv;
    private TextView tvTitle, tvText;
    private String title, text, url;

    /** parent is the page's view; a Dialog places itself, so it is not needed as an anchor. */
    public ShareBottomDialog(Context context, View parent) {
        super(context);
        mContext = context;
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The dialog spans the full screen width and is only as tall as its content; the gravity
        // above holds it to the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iv = (CacheImageView) findViewById(R.id.iv_share);
        tvTitle = (TextView) findViewById(R.id.tv_share_title);
        tvText = (TextView) findViewById(R.id.tv_share_text);
        findViewById(R.id.btn_share).setOnClickListener(this);
    }

    /**
     * onClick reads the fields stored here, so this must be called before the user can tap share.
     */
    public void setShareContent(String title, String text, String url) {
        this.title = title;
        this.text = text;
        this.url = url;
        tvTitle.setText(title);
        tvText.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        iv.setUrl(imageUrl);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The link follows the text after one space, so apps that read only EXTRA_TEXT still
        // receive it.
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        // The dialog's context starts the chooser, and the title doubles as the chooser heading.
        mContext.startActivity(Intent.createChooser(intent, title));
        dismiss();
    }
}
