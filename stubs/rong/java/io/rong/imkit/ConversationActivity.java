package io.rong.imkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the chat SDK's conversation screen: shows the title the app opened the chat with. There is
 * no chat server here, so it carries no messages.
 */
public class ConversationActivity extends Activity {

	public static final String EXTRA_TITLE = "title";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(getIntent().getStringExtra(EXTRA_TITLE));
		title.setTextSize(18);
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		title.setPadding(0, 24, 0, 24);
		setContentView(title);
	}
}
