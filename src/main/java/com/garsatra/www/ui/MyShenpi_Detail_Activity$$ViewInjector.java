/*
 * Binds the approval detail screen's views to fields of MyShenpi_Detail_Activity and wires three
 * of them to click handlers. inject looks up each id in source through the ButterKnife Finder,
 * fails with the quoted description if a required view is absent, and casts the view into the
 * matching target field. reset sets every bound field back to null. The activity uses these fields
 * right after super.onCreate, so inject must have run by then.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class MyShenpi_Detail_Activity$$ViewInjector<T extends MyShenpi_Detail_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source; the quoted text only names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.content1, "field 'mContent1'");
    target.mContent1 = finder.castView(view, R.id.content1, "field 'mContent1'");
    view = finder.findRequiredView(source, R.id.type1, "field 'mType1'");
    target.mType1 = finder.castView(view, R.id.type1, "field 'mType1'");
    view = finder.findRequiredView(source, R.id.content2, "field 'mContent2'");
    target.mContent2 = finder.castView(view, R.id.content2, "field 'mContent2'");
    view = finder.findRequiredView(source, R.id.shenqing, "field 'mShenqing'");
    target.mShenqing = finder.castView(view, R.id.shenqing, "field 'mShenqing'");
    view = finder.findRequiredView(source, R.id.type2, "field 'mType2'");
    target.mType2 = finder.castView(view, R.id.type2, "field 'mType2'");
    view = finder.findRequiredView(source, R.id.starttime, "field 'starttime'");
    target.starttime = finder.castView(view, R.id.starttime, "field 'starttime'");
    view = finder.findRequiredView(source, R.id.endtime, "field 'endtime'");
    target.endtime = finder.castView(view, R.id.endtime, "field 'endtime'");
    view = finder.findRequiredView(source, R.id.applytime, "field 'mApplytime'");
    target.mApplytime = finder.castView(view, R.id.applytime, "field 'mApplytime'");
    view = finder.findRequiredView(source, R.id.taskkey, "field 'mTaskkey'");
    target.mTaskkey = finder.castView(view, R.id.taskkey, "field 'mTaskkey'");
    // One view backs both the mYes field and the click_yes handler, so the description names both.
    view = finder.findRequiredView(source, R.id.tv_yes, "field 'mYes' and method 'click_yes'");
    target.mYes = finder.castView(view, R.id.tv_yes, "field 'mYes'");
    // The debouncing listener turns a burst of rapid taps into a single doClick call, so one tap
    // sends one request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // click_yes and click_no receive the tapped view p0.
          target.click_yes(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_no, "field 'mNo' and method 'click_no'");
    target.mNo = finder.castView(view, R.id.tv_no, "field 'mNo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click_no(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cause2, "field 'mCause2'");
    target.mCause2 = finder.castView(view, R.id.cause2, "field 'mCause2'");
    view = finder.findRequiredView(source, R.id.yesorno, "field 'mYesorno'");
    target.mYesorno = finder.castView(view, R.id.yesorno, "field 'mYesorno'");
    // clickqianshou takes no argument, so p0 is not passed on.
    view = finder.findRequiredView(source, R.id.tv_qianshou, "field 'mQianshou' and method 'clickqianshou'");
    target.mQianshou = finder.castView(view, R.id.tv_qianshou, "field 'mQianshou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickqianshou();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_shenheyijian, "field 'mLl_shenheyijian'");
    target.mLl_shenheyijian = finder.castView(view, R.id.ll_shenheyijian, "field 'mLl_shenheyijian'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in inject stay attached to the
   * views.
   */
  @Override public void reset(T target) {
    target.mContent1 = null;
    target.mType1 = null;
    target.mContent2 = null;
    target.mShenqing = null;
    target.mType2 = null;
    target.starttime = null;
    target.endtime = null;
    target.mApplytime = null;
    target.mTaskkey = null;
    target.mYes = null;
    target.mNo = null;
    target.mCause2 = null;
    target.mYesorno = null;
    target.mQianshou = null;
    target.mLl_shenheyijian = null;
  }
}
