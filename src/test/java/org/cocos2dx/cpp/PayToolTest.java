/*
 * Robolectric test that starts AppActivity, so onCreate has handed it to PayTool, then checks a
 * purchase result and a share intent.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayToolTest {
	@Test
	public void startPayAndShare() {
		Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		PayTool.pay(1);
		// The stub billing helper always fails, so -1 is expected; the default 0 would mean
		// nothing was written.
		assertEquals(-1, activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt("buyResult", 0));

		PayTool.share(1);
		// Sharing is expected to launch a chooser intent.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
	}
}
