/*
 * Runs the shared startup for every screen and implements the view contract used by presenters:
 * toasts and one reusable progress dialog, both skipped while the activity is finishing.
 * Subclasses must set their layout in initContentView, because view injection runs right after it.
 * setupUI is opt-in and walks a view tree to hide the keyboard on touches.
 */
package com.garsatra.www.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.garsatra.www.R;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.util.SharePrefsHelper;

/**
 * Base of the app's screens. onCreate sets the content view, binds the views, then runs initPresenter,
 * initView and initListener, in that order. Offers the title bar, toasts, the progress dialog, hiding the
 * keyboard on a touch outside text fields, and the saved settings.
 */
public abstract class BaseActivity extends FragmentActivity implements IBaseView {

	private ProgressDialog pd;
	private SharePrefsHelper shared;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is added, so this runs ahead of
		// initContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initContentView();
		// Injection finds the annotated views in the layout, so it needs the content view already
		// set, and it comes before initView so that initView runs with the views bound.
		ButterKnife.inject(this);
		initPresenter();
		initView();
		initListener();
	}

	public abstract void initContentView();

	public abstract void initView();

	public abstract void initPresenter();

	public void initListener() {
	}

	public HeaderLayout getTitleBar() {
		return (HeaderLayout) findViewById(R.id.titleBar);
	}

	public SharePrefsHelper getSharedInstance() {
		if (shared == null) {
			shared = new SharePrefsHelper();
		}
		return shared;
	}

	@Override
	public void showToast(String msg) {
		if (!isFinishing()) {
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void showToast(int resId) {
		showToast(getString(resId));
	}

	@Override
	public void showProgress(boolean cancelable, String message) {
		// One dialog is kept per activity: it is created once, and its cancelable flag and message
		// are updated on every call, so a second call changes the dialog already showing instead
		// of stacking another.
		if (pd == null) {
			pd = new ProgressDialog(this);
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setCanceledOnTouchOutside(false);
		}
		pd.setCancelable(cancelable);
		pd.setMessage(message);
		if (!isFinishing()) {
			pd.show();
		}
	}

	@Override
	public void hideProgress() {
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
	}

	@Override
	public void showLoadingDialog(String message, boolean cancelable) {
		showProgress(cancelable, message);
	}

	@Override
	public void dissLoadingDialog() {
		hideProgress();
	}

	@Override
	public void showNetError() {
	}

	@Override
	public void showParseError() {
	}

	/** Every view but a text field hides the soft keyboard when touched. */
	public void setupUI(View view) {
		// Text fields get no listener, so touching one keeps the keyboard open. A group still gets
		// the listener, and the loop then covers its children. Returning false lets the touch
		// continue to the view's own handling.
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					hideSoftKeyboard();
					return false;
				}
			});
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				setupUI(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private void hideSoftKeyboard() {
		View focus = getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before super.onDestroy so that a dialog still showing does not
		// outlive its window.
		hideProgress();
		super.onDestroy();
	}
}
