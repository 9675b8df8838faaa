/*
 * Inflates a layout of shortcut buttons and forwards each tap to the matching method of a
 * ShortcutListener. The view itself is never drawn: callers take the inflated hierarchy from
 * getView and place it themselves. A listener can be attached with setListener at any time, before
 * or after taps begin. ButterKnife provides the click wiring and routes every listed id through
 * onShortcutClick.
 */
package com.valtavo.code.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.ihjet903572.R;

public class InternetShortcutView extends View {

    private final View view;
    private ShortcutListener listener;

    public InternetShortcutView(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout root's own layout params are not applied, so whoever
        // hosts the returned view decides its size.
        view = inflater.inflate(R.layout.popup_menu_internet_shortcuts, null);
        // Binds the ids inside the inflated view rather than inside this View, which has no
        // children. A missing id fails here, at construction.
        ButterKnife.bind(this, view);
    }

    public View getView() {
        return view;
    }

    @OnClick({R.id.shortcut_facebook, R.id.shortcut_google, R.id.shortcut_youtube, R.id.shortcut_telegram, R.id.shortcut_whatsapp, R.id.shortcut_messenger, R.id.shortcut_instagram, R.id.shortcut_tiktok, R.id.shortcut_snapchat, R.id.shortcut_twitter, R.id.shortcut_tumblr, R.id.shortcut_pinterest, R.id.shortcut_netflix, R.id.shortcut_wikipedia})
    public void onShortcutClick(View view) {
        // Without a listener, taps are silently dropped. Switching on R.id values requires them to
        // be compile-time constants. An id listed in the annotation but missing from the switch
        // would be ignored.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.shortcut_facebook:
                    listener.openFacebook();
                    break;
                case R.id.shortcut_google:
                    listener.openGoogle();
                    break;
                case R.id.shortcut_youtube:
                    listener.openYouTube();
                    break;
                case R.id.shortcut_telegram:
                    listener.openTelegram();
                    break;
                case R.id.shortcut_whatsapp:
                    listener.openWhatsapp();
                    break;
                case R.id.shortcut_messenger:
                    listener.openMessenger();
                    break;
                case R.id.shortcut_instagram:
                    listener.openInstagram();
                    break;
                case R.id.shortcut_tiktok:
                    listener.openTikTok();
                    break;
                case R.id.shortcut_snapchat:
                    listener.openSnapchat();
                    break;
                case R.id.shortcut_twitter:
                    listener.openTwitter();
                    break;
                case R.id.shortcut_tumblr:
                    listener.openTumblr();
                    break;
                case R.id.shortcut_pinterest:
                    listener.openPinterest();
                    break;
                case R.id.shortcut_netflix:
                    listener.openNetflix();
                    break;
                case R.id.shortcut_wikipedia:
                    listener.openWikipedia();
                    break;
            }
        }
    }

    public void setListener(ShortcutListener listener) {
        this.listener = listener;
    }

    /**
     * Implementers get one callback per shortcut button, with no argument telling them which view
     * was tapped.
     */
    public interface ShortcutListener {

        void openFacebook();

        void openGoogle();

        void openYouTube();

        void openTelegram();

        void openWhatsapp();

        void openMessenger();

        void openInstagram();

        void openTikTok();

        void openSnapchat();

        void openTwitter();

        void openTumblr();

        void openPinterest();

        void openNetflix();

        void openWikipedia();
    }

}
