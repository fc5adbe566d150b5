package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

/**
 * Field binding for NewKongjian_List_Activity. Injects the views of the
 * fields annotated with {@link butterknife.InjectView @InjectView}.
 */
public class NewKongjian_List_Activity$$ViewInjector<T extends NewKongjian_List_Activity> implements ButterKnife.Injector<T> {
	/**
	 * findRequiredView fails when lv_list is missing from the layout. reset clears the reference
	 * after unbinding.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
		target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
	}

	@Override public void reset(T target) {
		target.lv_list = null;
	}
}
