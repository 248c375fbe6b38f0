/*
 * Shows the title, text and picture that the starting Intent passes as the extras titleName,
 * content and path, and lets the user send them on. The back button finishes the activity. The
 * share button wraps an ACTION_SEND intent in a system chooser titled 分享; that intent is typed
 * image/jpeg and carries the file at path as its stream and the text as EXTRA_TEXT.
 */
package com.sellalia.longweibo;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

/**
 * 分享长微博图片
 */
public class WeiboActivity extends BaseActivity {
	private String content;// 微博内容
	private String path;// 图片路径

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.weibo_share);

		Intent intent = getIntent();
		// Both values are kept in fields because the share button's listener reads them again when
		// it is tapped.
		content = intent.getStringExtra("content");
		path = intent.getStringExtra("path");

		((TextView) findViewById(R.id.share_title_name)).setText(intent.getStringExtra("titleName"));
		((TextView) findViewById(R.id.share_content)).setText(content);
		((ImageView) findViewById(R.id.share_iv)).setImageBitmap(BitmapFactory.decodeFile(path));

		findViewById(R.id.share_back_ib).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.shareto).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpeg");
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
				share.putExtra(Intent.EXTRA_TEXT, content);
				startActivity(Intent.createChooser(share, "分享"));
			}
		});
	}
}
