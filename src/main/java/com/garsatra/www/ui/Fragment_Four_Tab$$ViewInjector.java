/*
 * Wires the click handlers of Fragment_Four_Tab to its inflated layout by view id. ButterKnife
 * calls inject during binding, and each tap on one of the three views is forwarded to the matching
 * fragment method.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Fragment_Four_Tab$$ViewInjector<T extends Fragment_Four_Tab> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding right away if the layout has no view with this id, so a
    // renamed id in the layout breaks inject rather than leaving a button silently dead.
    view = finder.findRequiredView(source, R.id.ry_onekey, "method 'clickOnekey'");
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // dispatching, so a double tap opens one screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickOnekey();
        }
      });
    view = finder.findRequiredView(source, R.id.ry_changjing, "method 'clickChangjing'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickChangjing();
        }
      });
    view = finder.findRequiredView(source, R.id.chengshilianmeng, "method 'clickchengshilianmeng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickchengshilianmeng();
        }
      });
  }

  /**
   * Left empty because only listeners were bound and no fragment fields hold views that need
   * clearing.
   */
  @Override public void reset(T target) {
  }
}
