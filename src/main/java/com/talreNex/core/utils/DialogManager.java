/*
 * Shows registered dialogs one at a time in an order given by tags. register stores each dialog
 * and hooks its dismissal to onDialogDismissed. start records the manager and tag order and shows
 * the first dialog. Each dismissal advances index and shows the next one. pause and resume hold
 * and continue the queue. All queue state is static, except paused, which belongs to the instance.
 */
package com.talreNex.core.utils;

import com.talreNex.core.ui.base.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class DialogManager {
    private static final DialogManager instance = new DialogManager();
    private static Map<String, BaseDialog> dialogs;
    private static int index = 0;
    private static androidx.fragment.app.FragmentActivity fragmentManager;
    private static String[] pendingTags;
    private boolean paused = false;

    public DialogManager() {
    }

    public static DialogManager getInstance() {
        return instance;
    }

    private void onDialogDismissed() {
        index++;
        showNext();
    }

    private void showNext() {
        if (paused) {
            return;
        }

        // Tags with no registered dialog are skipped by recursing with the next index, so a list
        // of missing tags just runs through to the end.
        if (pendingTags != null && index < pendingTags.length) {
            String tag = pendingTags[index];
            if (dialogs != null) {
                BaseDialog dialog = dialogs.get(tag);
                if (dialog != null && dialog.isAdded()) {
                    // still on screen from an earlier start: its dismissal moves the queue on
                    return;
                }
                if (dialog != null) {
                    dialog.show(fragmentManager.getSupportFragmentManager(), tag);
                } else {
                    index++;
                    showNext();
                }
            }
        } else {
            // Once the queue is exhausted, every registration is dropped, so the dialogs must be
            // registered again before the next start.
            dialogs = null;
        }
    }

    public <T extends BaseDialog> void addDialog(String tag, T dlg) {
        if (dialogs == null) {
            dialogs = new HashMap<>();
        }
        // The listener is what drives the queue forward, so a dialog added any other way never
        // advances it.
        dlg.setListener(this::onDialogDismissed);
        dialogs.put(tag, dlg);
    }

    public BaseDialog getDialog(String tag) {
        return dialogs == null ? null : dialogs.get(tag);
    }

    public boolean hasDialog(String tag) {
        return dialogs != null && dialogs.containsKey(tag);
    }

    public void clearDialogs() {
        if (dialogs != null && !dialogs.isEmpty()) {
            for (Map.Entry<String, BaseDialog> pair : dialogs.entrySet()) {
                pair.getValue().dismissDialog(pair.getKey());
            }
            dialogs.clear();
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        showNext();
    }

    public void showDialogs(androidx.fragment.app.FragmentActivity manager, String... tags) {
        index = 0;
        fragmentManager = manager;
        pendingTags = tags;
        // With nothing registered, the queue is stored but not shown until a later resume.
        if (dialogs != null && dialogs.size() > 0) {
            showNext();
        }
    }
}
