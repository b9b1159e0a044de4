/*
 * Robolectric tests that build a DialogPromot through its Builder on a set-up Activity and check
 * three things: HTML content is shown as text with clickable links, each button calls its own
 * listener method, and the back key closes the dialog only when the builder set it cancelable.
 * Every test goes through show, so all dialogs get the same HTML content.
 */
package com.tordadex.app.utils;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.kawrjo.komdoci.ybc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogPromotTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private DialogPromot show(DialogPromot.Builder builder) {
		DialogPromot dialog = builder.setContent("<b>Read</b> the <a href=\"http://a.b\">terms</a>").create();
		dialog.show();
		return dialog;
	}

	@Test
	public void showsHtmlContentWithClickableLinks() {
		TextView content = show(new DialogPromot.Builder(activity)).findViewById(R.id.contentTextView);
		// The bold and anchor tags are stripped from the visible text, so "<b>Read</b> the
		// <a>terms</a>" reads "Read the terms".
		assertEquals("Read the terms", content.getText().toString());
		assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
	}

	@Test
	public void buttonsReportTheirOwnChoice() {
		StringBuilder calls = new StringBuilder();
		DialogPromot dialog = show(new DialogPromot.Builder(activity).setListener(new DialogPromot.ButtonListener() {
			public void onSure() {
				calls.append("sure ");
			}

			public void onCancel() {
				calls.append("cancel ");
			}
		}));
		dialog.findViewById(R.id.dialog_btn_sure).performClick();
		dialog.findViewById(R.id.dialog_btn_cancel).performClick();
		// The appended order proves sure fired first and cancel second.
		assertEquals("sure cancel ", calls.toString());
	}

	@Test
	public void backKeyClosesOnlyWhenCancelable() {
		DialogPromot dialog = show(new DialogPromot.Builder(activity));
		dialog.findViewById(R.id.dialog_btn_sure).performClick();
		dialog.onBackPressed();
		// Without setCancelable, the dialog must still be showing after both the sure click and
		// the back press.
		assertTrue(dialog.isShowing());
		dialog = show(new DialogPromot.Builder(activity).setCancelable(true));
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());
	}
}
