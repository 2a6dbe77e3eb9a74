/*
 * Shows address rows, each a StringPair whose key fills the post text and whose value fills the
 * address text. The adapter keeps its own items list beside the ArrayAdapter's storage. add, clear
 * and remove update both lists, while getCount and getItem read only items.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.R;

import java.util.ArrayList;

public final class AddressAdapter extends ArrayAdapter {
    public LayoutInflater inflater;
    /**
     * Must be assigned, along with inflater, before the adapter is shown, because getCount and
     * getView read them directly.
     */
    public ArrayList items;

    public AddressAdapter(Context context, int i) {
        super(context, i);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the view passed in is not reused.
        View itemView = this.inflater.inflate(R.layout.inflate_view_address, viewGroup, false);
        TextView postText = (TextView) itemView.findViewById(R.id.txtPost);
        TextView addressText = (TextView) itemView.findViewById(R.id.txtAddress);
        StringPair item = (StringPair) this.items.get(i);
        postText.setText(item.key);
        addressText.setText(item.value);
        return itemView;
    }

    public final void addItem(StringPair item) {
        super.add(item);
        this.items.add(item);
    }

    @Override
    public final void add(Object obj) {
        addItem((StringPair) obj);
    }

    @Override
    public final void clear() {
        super.clear();
        this.items.clear();
    }

    @Override
    public final void remove(Object obj) {
        StringPair item = (StringPair)obj;
        super.remove(item);
        this.items.remove(item);
    }
}
