/*
 * Binds NodeFragment's view fields from the inflated layout and connects the three answer buttons
 * to its onClick method. Each view is fetched with findRequiredView, so a missing id makes
 * injection fail with a message naming the field, and castView turns the view into the field's
 * type. reset clears every field bound here but leaves the click listeners on the old views.
 */
package com.me.shurygina;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NodeFragment$$ViewInjector<T extends NodeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text is used only in the error message when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.adView, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.adView, "field 'mAdView'");
    view = finder.findRequiredView(source, R.id.quest, "field 'quest'");
    target.quest = finder.castView(view, R.id.quest, "field 'quest'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClick'");
    target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
    // The debouncing listener ignores clicks that arrive too quickly after one it has just
    // handled, so a double tap is not read as two answers.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All three buttons call the same onClick, which tells them apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClick'");
    target.button3 = finder.castView(view, R.id.button3, "field 'button3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lose, "field 'lose'");
    target.lose = finder.castView(view, R.id.lose, "field 'lose'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  @Override public void reset(T target) {
    // Clears each field set in inject; NodeFragment.onDestroyView calls this through
    // ButterKnife.reset.
    target.mAdView = null;
    target.quest = null;
    target.image = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.lose = null;
    target.scroll = null;
    target.layout = null;
  }
}
