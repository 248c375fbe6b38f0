/*
 * Drives MainActivity through its views under Robolectric and counts dark pixels in boxes of the
 * picture it writes. Pressing make with non-empty content saves a 720-wide JPEG in a longweibo
 * folder on external storage. It then asks the media scanner to index the file, shows a success
 * toast and starts WeiboActivity with the title, content and path as extras. Empty content, or a
 * folder that can't be made, only shows a warning toast. The picture's height grows with the text:
 * 1000 for three lines, 1500 for fifty-one.
 */
package com.sellalia.longweibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes drawing and BitmapFactory decoding real, which the pixel checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Types the title and content as a user would, presses make and returns the screen it starts. */
	static Intent make(MainActivity activity, String title, String content) {
		((EditText) activity.findViewById(R.id.weibo_title_et)).setText(title);
		((EditText) activity.findViewById(R.id.weibo_content_et)).setText(content);
		activity.findViewById(R.id.make_btn).performClick();
		// Returns null when the press started no activity, which the warning tests rely on.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Counts the pixels in the box that are darker than any background. */
	private static int dark(Bitmap picture, int left, int top, int right, int bottom) {
		int count = 0;
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				int pixel = picture.getPixel(x, y);
				// A near-white background sums above 720 and dark text near 0, so the cut at 300,
				// an average under 100 per channel, counts text and not background.
				if (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 300) {
					count++;
				}
			}
		}
		return count;
	}

	@Test
	public void startShowsFieldsAndButtons() {
		assertEquals("生成长微博", ((Button) activity.findViewById(R.id.make_btn)).getText().toString());
		assertEquals("设置", ((Button) activity.findViewById(R.id.setting_btn)).getText().toString());
		assertTrue(activity.findViewById(R.id.weibo_title_et) instanceof EditText);
		assertTrue(activity.findViewById(R.id.weibo_content_et) instanceof EditText);
	}

	@Test
	public void makeSavesPictureAndOpensShareScreen() {
		String content = "第一行\n第二行\n第三行";
		Intent next = make(activity, "标题", content);

		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("长微博生成成功"));
		assertEquals(WeiboActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("标题", next.getStringExtra("titleName"));
		assertEquals(content, next.getStringExtra("content"));
		File file = new File(next.getStringExtra("path"));
		assertEquals(new File(Environment.getExternalStorageDirectory(), "longweibo"), file.getParentFile());
		assertTrue(file.getName().matches("longweibo\\d+\\.jpg"));
		// The first broadcast must be the media-scan request for the same file.
		Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(file), scan.getData());

		Bitmap picture = BitmapFactory.decodeFile(file.getPath());
		assertEquals(720, picture.getWidth());
		assertEquals(1000, picture.getHeight());
		// (719, 999) is the bottom-right pixel, far from any text, so it shows the background
		// colour.
		int background = picture.getPixel(719, 999);
		assertTrue(Color.red(background) > 240 && Color.green(background) > 240 && Color.blue(background) > 240);
		// The title is centred on top, the body starts at the left below it.
		assertTrue(dark(picture, 300, 10, 420, 45) > 0);
		// The box from x 300 to 420, checked just above, sits around the centre 360 of the
		// 720-wide picture; an empty strip from 0 to 300 in the same rows rules out a left-aligned
		// title.
		assertEquals(0, dark(picture, 0, 0, 300, 45));
		assertTrue(dark(picture, 5, 50, 100, 140) > 0);
	}

	@Test
	public void longContentWithoutTitlePicksTallerBackgroundFromTheTop() {
		StringBuilder content = new StringBuilder();
		// Fifty lines, each ending in a newline; with the empty line after the last one, that
		// makes the 51 lines counted below.
		for (int i = 0; i < 50; i++) {
			content.append("第").append(i).append("行\n");
		}
		// The title is a single space, and the check below expects text in the top band at the
		// left, so no title row is drawn above the body.
		Bitmap picture = BitmapFactory.decodeFile(make(activity, " ", content.toString()).getStringExtra("path"));

		// 51 lines of about 21 px are between 800 and 1300 px of text.
		assertEquals(1500, picture.getHeight());
		assertTrue(dark(picture, 0, 10, 100, 40) > 0);
	}

	@Test
	public void emptyContentOnlyWarns() {
		// No activity starts: empty content stops before anything is saved, as the missing folder
		// shows.
		assertNull(make(activity, "标题", ""));
		assertEquals("长微博内容不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "longweibo").exists());
	}

	@Test
	public void saveFailureOnlyWarns() throws Exception {
		// A file in the folder's place: the folder can't be made, nor the picture saved.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "longweibo").createNewFile());
		assertNull(make(activity, "标题", "内容"));
		assertEquals("长微博生成失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingButtonOpensSettingsScreen() {
		activity.findViewById(R.id.setting_btn).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
		ViewGroup about = setting.findViewById(R.id.aboutLayout);
		assertEquals("长微博", ((TextView) about.getChildAt(0)).getText().toString());
		setting.findViewById(R.id.setting_back_ib).performClick();
		// The back button's finish() sets isFinishing.
		assertTrue(setting.isFinishing());
	}

	@Test
	public void backTwiceExits() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Only key-down events are sent; the first press warns and keeps the activity open, and
		// the second finishes it.
		activity.dispatchKeyEvent(back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(back);
		assertTrue(activity.isFinishing());
	}
}
