/*
 * Turns the text typed into a title field and a content field into a JPEG image, saves it and
 * opens a share screen for it. onCreate wires the make button to makeTxtToImage and the setting
 * button to SettingActivity. makeTxtToImage picks a background drawable by the content's measured
 * height, draws it onto a new bitmap, draws an optional centered title with the content below it,
 * and passes the bitmap to saveMyBitmap. saveMyBitmap writes the file, asks the media scanner to
 * index it and starts WeiboActivity with the text and path. A second back press within two seconds
 * finishes the activity.
 */
package com.sellalia.longweibo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends BaseActivity {
	private Button makeBtn;
	private Button settingBtn;
	private EditText weiboTitleEt;// 微博标题输入框
	private EditText weiboContentEt;// 微博内容输入框
	/**
	 * titleName and content are set by makeTxtToImage and read again by saveMyBitmap when it fills
	 * the WeiboActivity extras.
	 */
	private String titleName = null;// 标题名称
	private String content;// 微博内容
	/**
	 * Time of the last back press that showed the exit hint; starting at zero makes the first
	 * press always show the hint.
	 */
	private long exitTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		makeBtn = findViewById(R.id.make_btn);
		settingBtn = findViewById(R.id.setting_btn);
		weiboTitleEt = findViewById(R.id.weibo_title_et);
		weiboContentEt = findViewById(R.id.weibo_content_et);

		makeBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				makeTxtToImage();
			}
		});

		settingBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this,
						SettingActivity.class);
				startActivity(intent);
			}
		});

	}

	/**
	 * 将微博内容转换为图片
	 */
	private void makeTxtToImage() {
		Bitmap photo = null;
		content = weiboContentEt.getText().toString();

		// Pixel height of the content as wrapped in the edit box; for example, 40 lines of 30 px
		// give 1200, which selects weibo_bg_1500.
		int textHeight = weiboContentEt.getLineCount()
				* weiboContentEt.getLineHeight();

		// Each range includes its upper bound, so a height of exactly 800 still takes the smallest
		// background. The output bitmap always has the chosen background's size.
		if (textHeight <= 800) {
			photo = BitmapFactory.decodeResource(getResources(),
					R.drawable.weibo_bg);
		} else if (800 < textHeight && textHeight <= 1300) {
			photo = BitmapFactory.decodeResource(getResources(),
					R.drawable.weibo_bg_1500);
		} else if (1300 < textHeight && textHeight <= 1800) {
			photo = BitmapFactory.decodeResource(getResources(),
					R.drawable.weibo_bg_2000);
		} else if (1800 < textHeight && textHeight <= 2300) {
			photo = BitmapFactory.decodeResource(getResources(),
					R.drawable.weibo_bg_2500);
		} else if (2300 < textHeight && textHeight <= 2800) {
			photo = BitmapFactory.decodeResource(getResources(),
					R.drawable.weibo_bg_3000);
		} else if (2800 < textHeight) {
			photo = BitmapFactory.decodeResource(getResources(),
					R.drawable.weibo_bg_5000);
		}

		int totalWidth = photo.getWidth();
		int totalHeight = photo.getHeight();

		// Text wraps to the width minus 10 and is shifted right by xOffset 5, leaving a 5 px
		// margin on each side.
		int maxWidth = photo.getWidth() - 10;

		int xOffset = 5;
		// 创建空的bitmap
		Bitmap image = Bitmap.createBitmap(totalWidth, totalHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);

		Paint photoPaint = new Paint();
		photoPaint.setDither(true);
		photoPaint.setFilterBitmap(true);

		// Source and destination rectangles are identical, so the background is copied 1:1 without
		// scaling.
		Rect src = new Rect(0, 0, totalWidth, totalHeight);
		Rect dst = new Rect(0, 0, totalWidth, totalHeight);
		canvas.drawBitmap(photo, src, dst, photoPaint);
		TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG
				| Paint.DEV_KERN_TEXT_FLAG);
		textPaint.setTextSize(25.0F);

		textPaint.setTypeface(Typeface.DEFAULT);

		textPaint.setColor(Color.BLACK);

		titleName = weiboTitleEt.getText().toString();

		StaticLayout titleLayout = null;
		if (titleName.trim().length() > 0) {
			titleLayout = new StaticLayout(weiboTitleEt.getText().toString(), textPaint,
					maxWidth, Alignment.ALIGN_CENTER, 2.0F, 0.0F, true);

			canvas.translate(xOffset, 10);
			titleLayout.draw(canvas);

		}


		textPaint.setTextSize(22.0F);

		StaticLayout layout = new StaticLayout(content, textPaint, maxWidth,
				Alignment.ALIGN_NORMAL, 1.2F, 0.0F, true);

		if (titleName.trim().length() > 0) {
			// Canvas translations add up, so with a title 60 px tall the content starts at (10,
			// 70), after the title's (5, 10). With no title, it starts at (5, 10).
			canvas.translate(xOffset, titleLayout.getHeight());
		} else {
			canvas.translate(xOffset, 10);
		}
		layout.draw(canvas);
		// The image is already drawn at this point. Only empty content is refused, so
		// whitespace-only content is still saved.
		if (content.length() > 0) {
			saveMyBitmap(image);
		} else {
			Toast.makeText(MainActivity.this, "长微博内容不能为空！",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 保存图片
	 */
	public void saveMyBitmap(Bitmap bitmap) {
		FileOutputStream fOut = null;
		String imagePath = null;
		try {
			File dirFile = new File(Environment.getExternalStorageDirectory()
					.getAbsoluteFile() + File.separator + "longweibo");
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			long timestamp = System.currentTimeMillis();
			// The millisecond timestamp gives each save its own file name.
			imagePath = new File(dirFile, "longweibo" + timestamp + ".jpg")
					.getAbsolutePath();
			fOut = new FileOutputStream(new File(imagePath));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
		
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(MainActivity.this, "长微博生成失败！",
					Toast.LENGTH_SHORT).show();
		} finally {
			try {
				if (fOut != null) {
					// The stream is flushed and closed before the scan broadcast and WeiboActivity
					// use the file.
					fOut.flush();
					fOut.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (fOut != null) {
				// The scan-file broadcast asks the media scanner to pick up the new image.
				sendMediaScanBroadcast(imagePath);
				Toast.makeText(MainActivity.this, "长微博生成成功！,文字图片已保存到SD卡中的longweibo文件下！", Toast.LENGTH_LONG).show();

				Intent intent = new Intent(MainActivity.this, WeiboActivity.class);
				intent.putExtra("content", content);
				intent.putExtra("titleName", titleName);
				intent.putExtra("path", imagePath);
				startActivity(intent);
			}
		}
	}

	private void sendMediaScanBroadcast(String path) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intent.setData(Uri.fromFile(new File(path)));
		sendBroadcast(intent); // 发送广播告诉媒体管理媒体扫描
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Presses more than 2000 ms apart only show the hint and reset the timer; for example,
			// a press 1500 ms after the hint exits. Returning true consumes the back key so the
			// default handling does not run.
			if (System.currentTimeMillis() - exitTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				// 退出应用
				exitApp();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/***
	 * 退出应用
	 */
	private void exitApp() {
		// finish closes only this activity, not the whole process.
		finish();
	}
}
