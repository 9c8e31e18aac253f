/*
 * Abstract RecyclerView view holder that only passes its item view up to the superclass.
 */
package app.decor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DecorViewHolder extends RecyclerView.ViewHolder {

    protected DecorViewHolder(View itemView) {
        super(itemView);
    }
}
