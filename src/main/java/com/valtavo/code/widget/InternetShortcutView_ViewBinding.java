/*
 * Connects the shortcut buttons inside an inflated layout to InternetShortcutView.onShortcutClick,
 * and later disconnects them. The constructor looks up each of the fourteen ids in the source
 * view, keeps the found view in a field and gives it a debouncing click listener that passes the
 * tapped view to the target. unbind reverses this exactly once: it drops the target, clears each
 * listener and nulls each field. For that reason, every field the constructor writes must be
 * non-null when unbind runs.
 */
package com.valtavo.code.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class InternetShortcutView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on this field is what makes a second unbind fail.
   */
  private InternetShortcutView target;

  /**
   * Each view field exists only so that unbind can reach the view again to remove its listener.
   */
  private View facebookView;

  private View googleView;

  private View twitterView;

  private View youtubeView;

  private View wikipediaView;

  private View netflixView;

  private View messengerView;

  private View instagramView;

  private View whatsappView;

  private View tiktokView;

  private View telegramView;

  private View snapchatView;

  private View pinterestView;

  private View tumblrView;

  /**
   * Expects source to be the inflated shortcut layout. Every id is required, so a layout missing
   * any one of them throws during binding, before the later ids are wired.
   */
  public InternetShortcutView_ViewBinding(final InternetShortcutView target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error message raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.shortcut_facebook, "method 'onShortcutClick'");
    facebookView = view;
    // The debouncing listener ignores further clicks until it has re-enabled itself on a later
    // main-thread pass, so rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on instead of the field because onShortcutClick picks the
        // callback by the view's id.
        target.onShortcutClick(clicked);
      }
    });
    // Each further block repeats the same three steps for one id. Their order differs from the
    // annotation list, which has no effect because every listener is independent.
    view = Utils.findRequiredView(source, R.id.shortcut_google, "method 'onShortcutClick'");
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_twitter, "method 'onShortcutClick'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_youtube, "method 'onShortcutClick'");
    youtubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_wikipedia, "method 'onShortcutClick'");
    wikipediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_netflix, "method 'onShortcutClick'");
    netflixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_messenger, "method 'onShortcutClick'");
    messengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_instagram, "method 'onShortcutClick'");
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_whatsapp, "method 'onShortcutClick'");
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_tiktok, "method 'onShortcutClick'");
    tiktokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_telegram, "method 'onShortcutClick'");
    telegramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_snapchat, "method 'onShortcutClick'");
    snapchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortcut_pinterest, "method 'onShortcutClick'");
    pinterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
    // Adding a shortcut needs a new field, a block here and a matching pair of lines in unbind,
    // plus the id in the annotation and in the switch.
    view = Utils.findRequiredView(source, R.id.shortcut_tumblr, "method 'onShortcutClick'");
    tumblrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortcutClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops taps on a still-visible layout from reaching the detached
    // target; nulling the field then releases the view.
    facebookView.setOnClickListener(null);
    facebookView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    youtubeView.setOnClickListener(null);
    youtubeView = null;
    wikipediaView.setOnClickListener(null);
    wikipediaView = null;
    netflixView.setOnClickListener(null);
    netflixView = null;
    messengerView.setOnClickListener(null);
    messengerView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    tiktokView.setOnClickListener(null);
    tiktokView = null;
    telegramView.setOnClickListener(null);
    telegramView = null;
    snapchatView.setOnClickListener(null);
    snapchatView = null;
    pinterestView.setOnClickListener(null);
    pinterestView = null;
    tumblrView.setOnClickListener(null);
    tumblrView = null;
  }
}
