/*
 * Binds BulletinFragment's two view fields by id in the constructor and clears them in unbind,
 * which throws IllegalStateException if it is called a second time.
 */
package com.valtavo.code.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class BulletinFragment_ViewBinding implements Unbinder {
    private BulletinFragment target;

    /**
     * Throws if either id is missing under source or has the wrong view type.
     */
    public BulletinFragment_ViewBinding(BulletinFragment target, View source) {
        this.target = target;

        target.noBulletinView = Utils.findRequiredViewAsType(source, R.id.no_bulletin_view, "field 'noBulletinView'", TextView.class);
        target.bulletinRecyclerView = Utils.findRequiredViewAsType(source, R.id.bulletin_recycler_view, "field 'bulletinRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BulletinFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noBulletinView = null;
        target.bulletinRecyclerView = null;
    }
}
