/*
 * Binds MainActivity's container field and sends clicks on the info and home views to onCliclInfo
 * and onClickHome, each through a debouncing listener. Every view is required, so a missing id
 * stops injection with an error naming the field or method.
 */
package com.me.shurygina;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.info, "method 'onCliclInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCliclInfo();
        }
      });
    view = finder.findRequiredView(source, R.id.ic_home, "method 'onClickHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Only onClickHome takes the clicked view, so p0 is passed to it here.
          target.onClickHome(p0);
        }
      });
  }

  @Override public void reset(T target) {
    // Only the field is cleared; the click listeners stay on the old views.
    target.container = null;
  }
}
