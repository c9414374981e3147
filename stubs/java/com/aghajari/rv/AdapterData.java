// Stand-in for the adapter handle of the B4A RecyclerView wrapper: change notifications for the
// list's androidx adapter.
package com.aghajari.rv;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

@BA.ShortName("AdapterData")
public class AdapterData {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterData(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void NotifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void NotifyDataItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    public void NotifyItemMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
