package app.decor;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DecorViewHolder extends RecyclerView.ViewHolder {

    /**
     * Nothing is handed to the superclass as the item view here.
     */
    protected DecorViewHolder() {
        super(null);
    }
}
