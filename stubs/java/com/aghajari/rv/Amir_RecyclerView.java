// Stand-in for the B4A RecyclerView wrapper: an androidx RecyclerView with a vertical
// LinearLayoutManager whose adapter asks the B4A subs "<event>_getitemcount", "_getitemviewtype",
// "_oncreateviewholder", "_onbindviewholder" and reports "_onitemclick" and "_onscrollstatechanged".
package com.aghajari.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("Amir_RecyclerView")
public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    private Adapter adapter;

    public Builder Initializer(BA ba, String eventName) {
        return new Builder(ba, eventName);
    }

    /** Built by Initializer(..).ListView().Build(): a vertical list. */
    public class Builder {
        private final BA ba;
        private final String eventName;

        Builder(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName;
        }

        public Builder ListView() {
            return this;
        }

        public void Build() {
            RecyclerView rv = new RecyclerView(ba.context);
            rv.setLayoutManager(new LinearLayoutManager(ba.context));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    raise("_onscrollstatechanged", newState);
                }
            });
            setObject(rv);
            innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
            adapter = new Adapter();
        }
    }

    /** Attaches the adapter that forwards to the event subs. */
    public void DefaultAdapter() {
        getObject().setAdapter(adapter);
    }

    public AdapterData getAdapter2() {
        return new AdapterData(adapter);
    }

    public void ScrollToPosition(int position) {
        getObject().scrollToPosition(position);
    }

    /** First (or, with last, the last) visible position; completely = only fully shown rows. */
    public int GetVisibleItemPosition(boolean completely, boolean last) {
        LinearLayoutManager lm = (LinearLayoutManager) getObject().getLayoutManager();
        if (last) {
            return completely ? lm.findLastCompletelyVisibleItemPosition() : lm.findLastVisibleItemPosition();
        }
        return completely ? lm.findFirstCompletelyVisibleItemPosition() : lm.findFirstVisibleItemPosition();
    }

    /** Raised even while the activity counts as paused, so the list never sees a count of 0 then. */
    private Object raise(String event, Object... params) {
        return ba.raiseEvent2(getObject(), true, eventName + event, false, params);
    }

    private int raiseInt(String event, Object... params) {
        Object r = raise(event, params);
        return r == null ? 0 : ((Number) r).intValue();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel = new PanelWrapper();

        Holder(ViewGroup itemView) {
            super(itemView);
            panel.setObject(itemView);
        }
    }

    class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            return raiseInt("_getitemcount");
        }

        @Override
        public int getItemViewType(int position) {
            return raiseInt("_getitemviewtype", position);
        }

        /** Each row is a B4A panel; the create and bind subs set its height and children. */
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BALayout layout = new BALayout(parent.getContext());
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            final Holder holder = new Holder(layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    raise("_onitemclick", holder.panel, holder.getAdapterPosition());
                }
            });
            raise("_oncreateviewholder", holder.panel, viewType);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            raise("_onbindviewholder", holder.panel, position);
        }
    }
}
