/*
 * Checks WeiboActivity against a real picture: before each test, make is pressed on a fresh
 * MainActivity, and the share screen opens with the intent that press started. The tests check
 * that the title, text and 720×1000 picture are shown. They check that sharing starts a chooser
 * around an image/jpeg ACTION_SEND carrying the file URI and the text, and that back finishes the
 * screen.
 */
package com.sellalia.longweibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeiboActivityTest {
	private Intent intent;
	private WeiboActivity share;

	@Before
	public void makePicture() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Reuses the make helper, so the path extra points to a file that exists.
		intent = MainActivityTest.make(main, "标题", "正文");
		share = Robolectric.buildActivity(WeiboActivity.class, intent).setup().get();
	}

	@Test
	public void showsTitleContentAndPicture() {
		assertEquals("标题", ((TextView) share.findViewById(R.id.share_title_name)).getText().toString());
		assertEquals("正文", ((TextView) share.findViewById(R.id.share_content)).getText().toString());
		// setImageBitmap wraps the bitmap in a BitmapDrawable, so this cast gets back the bitmap
		// decoded from path.
		Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_iv)).getDrawable()).getBitmap();
		assertEquals(720, shown.getWidth());
		assertEquals(1000, shown.getHeight());
	}

	@Test
	public void sharesPictureAndGoesBack() {
		share.findViewById(R.id.shareto).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// createChooser puts the original intent in the EXTRA_INTENT of the ACTION_CHOOSER intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(new File(intent.getStringExtra("path"))),
				send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
		assertEquals("正文", send.getStringExtra(Intent.EXTRA_TEXT));

		share.findViewById(R.id.share_back_ib).performClick();
		assertTrue(share.isFinishing());
	}
}
