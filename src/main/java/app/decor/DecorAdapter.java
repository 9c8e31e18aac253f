/*
 * Empty abstract base for RecyclerView adapters used with the divider decoration.
 */
package app.decor;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DecorAdapter extends RecyclerView.Adapter {

}
